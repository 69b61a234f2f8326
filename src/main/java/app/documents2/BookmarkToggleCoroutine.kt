/*
 * Toggles the bookmark on the options sheet's selected file, then shows a matching toast on the
 * main thread, reports a BOOKMARK action to the sheet's static callback and dismisses the sheet.
 * The wrapper class exposes this as a suspend block that ignores its scope.
 */
package app.documents2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.ActionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun bookmarkToggle(
        view: View,
        owner: FileOptionsBottomSheet
    ) {
        val fabScope = owner.lifecycleScope
        // The flag is read before the helper call, so a bookmarked file is removed and any other
        // file is added, with the toast matching that branch.
        if (!FileOptionsBottomSheet.selectedFile.isBookmarked) {
            owner.getHelper().addBookmark(FileOptionsBottomSheet.selectedFile)
            fabScope.launch(Dispatchers.Main) {
                AddBookmarkToast(view, owner)
            }
        } else {
            owner.getHelper().removeBookmark(FileOptionsBottomSheet.selectedFile)
            fabScope.launch(Dispatchers.Main) {
                RemoveBookmarkToast(view, owner)
            }
        }
        FileOptionsBottomSheet.actionCallback?.invoke(ActionType.BOOKMARK)
        withContext(Dispatchers.Main) { owner.dismiss() }
    }

/** The launch block the sheet's bookmark action builds: bookmarkToggle on these values. */
class BookmarkToggleCoroutine(private val view: View, private val owner: FileOptionsBottomSheet,
                              completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bookmarkToggle(view, owner)
}
