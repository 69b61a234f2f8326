/*
 * Shows the bottom ad view on the document details screen only while the document list is
 * non-empty, after a 5 ms pause. DocumentDetailsCoroutine wraps that call as a coroutine block.
 */
package app.ui.callbacks

import android.view.View
import com.weldaren.views.activities.DocumentDetails
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BottomAdVisibilityUpdater(activity: DocumentDetails) {
    delay(5)
    with(activity) {
        with(binding.adViewBottom) {
            // An empty list gives GONE rather than INVISIBLE, so the view takes no layout space.
            visibility = if (documents.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}

/** The class form DocumentDetailsViewFactory 2 launches once the bookmark native ad has loaded. */
class DocumentDetailsCoroutine(private val activity: DocumentDetails, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BottomAdVisibilityUpdater(activity)
}
