// Stands for the unidentified item and result types resolve.ResultSupplier reads: an item gives its result.
package model

interface ResolveItem {
    fun result(): ResolveResult
}

class ResolveResult
