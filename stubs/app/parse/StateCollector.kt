// Stands for DataStore 1.0's SingleProcessDataStore (its actor's members are internal) and the actor's messages: a read, with the state it saw, and an update.
package app.parse

import kotlinx.coroutines.flow.MutableStateFlow

abstract class StateCollector {
    val stateFlow = MutableStateFlow<Any?>(w0.n0_2)

    abstract suspend fun readState()

    abstract suspend fun handleUpdate(update: OuterBinding)
}

sealed class InnerBinding
class ReadBinding(val lastState: Any?) : InnerBinding()
class OuterBinding : InnerBinding()
