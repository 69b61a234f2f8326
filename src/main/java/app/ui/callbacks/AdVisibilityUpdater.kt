/*
 * Shows or hides the top ad container depending on whether the search bar is visible, after a
 * short suspension. SubscriptionFragment wraps that function as a suspend function type over a
 * CoroutineScope, so it can be launched as a coroutine body; it ignores the scope it receives.
 */
package app.ui.callbacks

import android.view.View
import com.weldaren.views.activities.DocumentDetails
import app.utils.AppUtils
import app.utils.AppUtils.goneView
import app.utils.AppUtils.showView
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun updateAdVisibility(details: DocumentDetails) {
    delay(5L)
    // The top banner is hidden while the search bar is shown
    if (details.binding.rlSearch.visibility == View.VISIBLE) {
        // Child views are cleared before hiding, so no ad view stays inside the container while it
        // is gone.
        details.binding.adViewTop.removeAllViews()
        details.binding.adViewTop.goneView()
    } else {
        details.binding.adViewTop.showView()
    }
}

/** The class form DocumentDetailsViewFactory 4 launches. */
class SubscriptionFragment(private val details: DocumentDetails, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateAdVisibility(details)
}
