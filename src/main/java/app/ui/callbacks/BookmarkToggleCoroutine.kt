package app.ui.callbacks

import app.utils.AppUtils
import com.weldaren.views.activities.ReaderActivity
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/**
 * Toggles the open document's bookmark, shows a matching toast, then flips the model's own flag.
 */
class BookmarkToggleCoroutine(private val activity: ReaderActivity) {
    suspend operator fun invoke() {

        // Check if the document is already bookmarked
        if (activity.documentModel.isBookmarked_2) {
            // If bookmarked, remove it from bookmarks
            val message = activity.getString(R.string.removed_from_bookmark)
            AppUtils.showToast(activity, message)
            activity.documentsViewModel.removeBookmark(activity.documentModel)
        } else {
            // If not bookmarked, add it to bookmarks
            val message = activity.getString(R.string.added_to_bookmark)
            AppUtils.showToast(activity, message)
            activity.documentsViewModel.addBookmark(activity.documentModel)
        }
        // Flipped last, so the branch above reads the state before the toggle.
        activity.documentModel.toggleBookmark()
    }
}
