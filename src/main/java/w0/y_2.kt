package w0

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

// Requests a read while no data is cached yet, then collects the state flow into the collector.
class y_2(
    val n: l0_2
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val memoizedState = n.g.value as m0_2
        // Any state other than c_2 first passes an n_2 built from that state to n.i.o. A c_2 state
        // is collected directly.
        if (memoizedState !is c_2) {
            val v = n_2(memoizedState)
            n.i.o(v)
        }
        val asyncAction =
            u(
                memoizedState,
                null,
            )
        x_2(
            n.g.dropWhile(asyncAction),
            0,
        ).collect(collector)
    }
}
