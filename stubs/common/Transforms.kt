// Stands for the unidentified transform resolve.ResultSupplier joins its items with: an item's string.
package common

object Transforms {
    @JvmField val itemTransform: (Any?) -> CharSequence = { it.toString() }
}
