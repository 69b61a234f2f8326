package app.parse

import w0.c_2 as DataState
import w0.i_2 as FinalState
import w0.j_2 as ReadErrorState
import w0.n0_2 as UninitializedState

/**
 * Handles one queued message of [collector]: a read reloads the state when needed,
 * an update is handed to the collector.
 */
class StateCollectorContinuation(
    private val collector: StateCollector
) : suspend (InnerBinding) -> Unit {
    override suspend fun invoke(message: InnerBinding) {
        if (message is ReadBinding) {
            when (val state = collector.stateFlow.value) {
                is DataState -> {}
                is ReadErrorState -> {
                    // A read error is reloaded only when it is the same instance the message saw;
                    // any other error instance is left as is.
                    if (state === message.lastState) {
                        collector.readState()
                    }
                }
                // A collector that has never loaded always reads.
                UninitializedState -> collector.readState()
                is FinalState -> throw IllegalStateException("Can't read in final state.")
                else -> {}
            }
        } else if (message is OuterBinding) {
            // Only OuterBinding updates reach the collector; other binding types are dropped.
            collector.handleUpdate(message)
        }
    }
}
