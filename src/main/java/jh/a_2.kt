// Stands for Koin's ScopeRegistry companion under its renamed name: c is the root scope qualifier.
package jh

import org.koin.core.qualifier.Qualifier

object a_2 {
    @JvmField
    val c: Qualifier = eh.KoinInternals.rootScopeQualifier()
}
