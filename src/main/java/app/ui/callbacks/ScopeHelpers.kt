package app.ui.callbacks

/** Runs the suspend block with receiver as its receiver (the delete path's per-screen step). */
suspend fun <T> bindScope(receiver: T, block: suspend T.() -> Unit) = receiver.block()
