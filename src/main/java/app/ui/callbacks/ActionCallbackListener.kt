package app.ui.callbacks

/** Hands a sheet or dialog result (an ActionType) on to the list's callback; kind names the caller. */
class ActionCallbackListener(@JvmField val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (callback as (Any?) -> Any?)(result)
    }
}
