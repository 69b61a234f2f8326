package app.ui.callbacks

/** Runs the block for the given screen (the callbacks' `bindScope(screen) { ... }`); the screen is `it`. */
inline fun <T, R> bindScope(screen: T, block: (T) -> R): R = block(screen)
