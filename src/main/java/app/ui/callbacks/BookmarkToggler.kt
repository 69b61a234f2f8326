/*
 * Flips a document's bookmark. It adds or removes the bookmark through the view model based on the
 * current state, launches the matching toast on the main dispatcher, and then flips the document's
 * own flag.
 */
package app.ui.callbacks

import androidx.lifecycle.lifecycleScope
import com.weldaren.views.activities.ViewPdf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun toggleBookmark(pdf: ViewPdf) {
    if (!pdf.document.isBookmarked()) {
        pdf.documentsViewModel.addBookmark(pdf.document)
        pdf.lifecycleScope.launch(Dispatchers.Main) {
            BookmarkAddedToast(pdf, null).invokeSuspend(Unit)
        }
    } else {
        pdf.documentsViewModel.removeBookmark(pdf.document)
        pdf.lifecycleScope.launch(Dispatchers.Main) {
            BookmarkRemovedToast(pdf, null).invokeSuspend(Unit)
        }
    }
    // The flag must flip after the branch, because the branch reads the state as it was before the
    // toggle.
    pdf.document.toggleBookmark()
}
