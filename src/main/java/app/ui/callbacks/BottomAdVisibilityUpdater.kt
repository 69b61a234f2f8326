package app.ui.callbacks

import android.view.View
import com.weldaren.views.activities.DocumentDetails
import kotlinx.coroutines.delay

suspend fun BottomAdVisibilityUpdater(activity: DocumentDetails) {
    delay(5)
    with(activity) {
        with(binding.adViewBottom) {
            // The bottom ad shows only when the documents list is not empty.
            visibility = if (documents.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
