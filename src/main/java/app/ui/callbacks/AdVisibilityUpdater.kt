package app.ui.callbacks

import android.view.View
import com.weldaren.views.activities.DocumentDetails
import app.utils.AppUtils
import app.utils.AppUtils.goneView
import app.utils.AppUtils.showView
import kotlinx.coroutines.delay

suspend fun updateAdVisibility(details: DocumentDetails) {
    // Any existing top banner content is dropped before the view is hidden, not merely hidden.
    delay(5L)
    // The top banner is hidden while the search bar is shown
    if (details.binding.rlSearch.visibility == View.VISIBLE) {
        details.binding.adViewTop.removeAllViews()
        details.binding.adViewTop.goneView()
    } else {
        details.binding.adViewTop.showView()
    }
}
