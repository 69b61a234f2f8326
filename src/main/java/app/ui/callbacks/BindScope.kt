package app.ui.callbacks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope

/** Runs block in owner's lifecycle: it waits while the owner isn't created yet and is cancelled when it is destroyed. */
@Suppress("DEPRECATION")
suspend fun <T> bindScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): T = owner.whenCreated(block)
