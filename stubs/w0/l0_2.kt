// Stands for DataStore's SingleProcessDataStore private members (not public in the served library) that w0.y_2, its data flow, reads: the downstream state flow g, the actor i (its offer o), the Read message n_2, the dropWhile predicate u and the mapped flow x_2 (w0.w_2 kind 0).
package w0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class l0_2(@JvmField val g: MutableStateFlow<m0_2>, @JvmField val i: SimpleActor)

fun interface SimpleActor {
    fun o(message: Any?)
}

class n_2(@JvmField val a: m0_2)

/** Drops the state the read started from, unless that state was already data or final. */
class u(private val state: m0_2, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = if (state is c_2 || state is i_2) false else value === state
}

class x_2(private val flow: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(w_2(collector, kind))
}
