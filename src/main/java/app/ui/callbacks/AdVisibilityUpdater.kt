package app.ui.callbacks

import android.view.View
import com.weldaren.views.activities.DocumentDetails
import app.utils.AppUtils
import kotlinx.coroutines.delay

suspend fun updateAdVisibility(details: DocumentDetails) {
    // Any existing top banner content is dropped before the view is hidden, not merely hidden.
    delay(5L)
    // The top banner is hidden while the search bar is shown
    if (details.binding.rlSearch.visibility == View.VISIBLE) {
        details.binding.adViewTop.removeAllViews()
        AppUtils.goneView(details.binding.adViewTop)
    } else {
        AppUtils.showView(details.binding.adViewTop)
    }
}
