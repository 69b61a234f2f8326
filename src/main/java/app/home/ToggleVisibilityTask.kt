/*
 * After suspending briefly, shows the given ad container while no search ad request is pending,
 * and wraps that step as a coroutine block.
 */
package app.home

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.toggleVisibility(v: FrameLayout?) {
    delay(1)

    // A true adRequested hides the container, and a null view is ignored.
    v?.visibility = if(!adRequested) View.VISIBLE else View.GONE
}

/** The launch block the banner step builds: toggleVisibility on these values. */
class ToggleVisibilityTask(private val view: FrameLayout?, private val owner: HomeFragment,
                           completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.toggleVisibility(view)
}
