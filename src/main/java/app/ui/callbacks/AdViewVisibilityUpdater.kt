/*
 * Picks which of the three ad views on the document details screen to show from the search bar's
 * visibility and the adapter's item count, after a 5 ms pause. InnerBinding wraps that suspend
 * call as a coroutine block that takes a scope, so a launcher can run it.
 */
package app.ui.callbacks

import android.view.View
import app.utils.AppUtils.goneView
import app.utils.AppUtils.showView
import com.weldaren.views.activities.DocumentDetails
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AdViewVisibilityUpdater(activity:DocumentDetails){
    delay(5)
    with(activity) {
        val searchVisible = binding.rlSearch.visibility == View.VISIBLE
        val bottomAd = binding.adViewBottom
        val adViewTop = binding.adViewTop
        val adBannerLayout = binding.adViewBanner
         // With search open and results present, only the banner shows. With search open and no
         // results, the banner is hidden and the top and bottom views keep their current state.
         if (searchVisible) {
             if (adapter.itemCount > 0) {
                 adBannerLayout.showView()
                     adViewTop.goneView()
                     bottomAd.goneView()
            } else
                adBannerLayout.goneView()
        } else {
            adBannerLayout.goneView()
             adViewTop.showView()
             bottomAd.showView()
        }
    }

}

/** The class form DocumentDetailsViewFactory 3 launches once the search banner has loaded. */
class InnerBinding(private val activity: DocumentDetails, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AdViewVisibilityUpdater(activity)
}
