/*
 * Moves the stored page, recent and bookmark records of a renamed file from the old name and path
 * to the new ones. It then launches a rename toast on the main thread and logs completion. The
 * wrapper class keeps the arguments and runs renameDocument as a suspend block that ignores its
 * scope.
 */
package app.documents2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.utils.AppUtils.logMessage
import com.garvinia.models.DocumentsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun renameDocument(
        dialogFragment: FileOptionsBottomSheet,
        oldFileName: String,
        oldFilePath: String,
        newFileName: String,
        newFilePath: String,
        clickedView: View,
        selectedFile: DocumentsModel
    ) {
        val viewModel = dialogFragment.getHelper()

        // The MIME type comes from the static selectedFile, while the selectedFile parameter is
        // used only for the toast.
        viewModel.pageRepository.updatePageTitle(oldFileName, oldFilePath, newFileName, newFilePath, FileOptionsBottomSheet.selectedFile.fileMimeType)
        viewModel.recentRepository.updateRecent(oldFileName, oldFilePath, newFileName, newFilePath, FileOptionsBottomSheet.selectedFile.fileMimeType)
        viewModel.bookmarkRepository.updateBookmark(oldFileName, oldFilePath, newFileName, newFilePath, FileOptionsBottomSheet.selectedFile.fileMimeType)

        val fabScope = dialogFragment.lifecycleScope
        // The toast is launched in the sheet's lifecycle scope, so it does not run if that
        // lifecycle has already been destroyed.
        fabScope.launch(Dispatchers.Main) {
            RenameFileToast(clickedView, selectedFile, dialogFragment)
        }
        logMessage("RenameNewBug: ", "Database updated successfully !!", false)
    }

/** The launch block the options sheet's rename builds: renameDocument on these values. */
class SheetRenameCoroutine(private val sheet: FileOptionsBottomSheet, private val oldName: String, private val oldPath: String,
                           private val newName: String, private val newPath: String, private val view: View,
                           private val model: DocumentsModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = renameDocument(sheet, oldName, oldPath, newName, newPath, view, model)
}
