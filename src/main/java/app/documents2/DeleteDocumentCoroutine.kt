/*
 * Deletes the stored page details, the recent entry and the bookmark of the sheet's selected file,
 * each keyed by name, absolute path and MIME type. The class wraps this as a suspend block that
 * ignores its scope.
 */
package app.documents2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteDocument(dialogFragment: FileOptionsBottomSheet) {
        val viewModel = dialogFragment.getHelper()

        // Each call reads the static selectedFile anew, so the three deletions target one file
        // only while that field stays unchanged.
        viewModel.pageRepository.deletePageDetails(FileOptionsBottomSheet.selectedFile.fileName, FileOptionsBottomSheet.selectedFile.absolutePath, FileOptionsBottomSheet.selectedFile.fileMimeType)
        viewModel.removeRecent(FileOptionsBottomSheet.selectedFile.fileName, FileOptionsBottomSheet.selectedFile.absolutePath, FileOptionsBottomSheet.selectedFile.fileMimeType)
        viewModel.deleteBookmark(FileOptionsBottomSheet.selectedFile.fileName, FileOptionsBottomSheet.selectedFile.absolutePath, FileOptionsBottomSheet.selectedFile.fileMimeType)
    }

/** The launch block the sheet's delete builds: deleteDocument on the sheet. */
class DeleteDocumentCoroutine(private val sheet: FileOptionsBottomSheet, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteDocument(sheet)
}
