/*
 * Removes the selected file's recent entry through the sheet's helper, keyed by name, absolute
 * path and MIME type. The class runs this as a suspend block and ignores its scope.
 */
package app.documents2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun saveRecent(dialogFragment: FileOptionsBottomSheet) {
        val viewModel = dialogFragment.getHelper()
        val selectedFile = FileOptionsBottomSheet.selectedFile

        viewModel.removeRecent(selectedFile.fileName, selectedFile.absolutePath, selectedFile.fileMimeType)
    }

/** The launch block the sheet builds: saveRecent on the sheet. */
class SaveRecentCoroutine(private val sheet: FileOptionsBottomSheet, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveRecent(sheet)
}
