/*
 * Completes a rename from the reader bottom sheet by writing the new path and name into three
 * data-access tables. It then launches a main-thread coroutine to update the item view and model,
 * and dismisses the sheet. ReaderRenameCoroutine is a suspend block that only calls renameFileJob
 * with its stored values.
 */
package app.documents2

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.garvinia.models.DocumentsModel

import app.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The sheet's documents repository. */
private val ReaderBottomSheet.viewModel get() = fileActions

/**
 * The three updates run in sequence because each suspend call finishes before the next starts. The
 * sheet is dismissed only after all of them and the launch.
 */
internal suspend fun ReaderBottomSheet.renameFileJob(newPath: String, newName: String, parentDir: String,
                                newNameWithExt: String,
                                newItemView: View, newSizedModel: DocumentsModel)
{
    // All three updates take the same five values, the last being the mime type of the sheet's
    // static file. An exception in any of them skips the rest, the launch and the dismiss.
    viewModel.documentsPageDao.updatePageTitle(newPath, newName, parentDir,    newNameWithExt, ReaderBottomSheet.file.fileMimeType)

    viewModel.recentFilesDao.updateRecent(newPath, newName, parentDir, newNameWithExt, ReaderBottomSheet.file.fileMimeType)
     viewModel.bookmarksDao.updateBookmark(newPath, newName, parentDir, newNameWithExt, ReaderBottomSheet.file.fileMimeType)

    AppUtils.logMessage("RenameNewBug: ", "Database updated successfully !!", false)


    // The follow-up runs on the main thread in a new coroutine, and dismiss below is called right
    // after launch returns, without waiting for that block.
    lifecycleScope.launch(
        Dispatchers.Main,
        block = RenameFileCoroutine(
            newItemView,
            newSizedModel,
            this@renameFileJob,
            parentDir, null

        ) as suspend CoroutineScope.() -> Unit
    )

    dismiss()
}

/** The launch block the reader sheet's rename builds: renameFileJob with the old and new name and path, in its table order. */
class ReaderRenameCoroutine(private val sheet: ReaderBottomSheet, private val oldName: String, private val oldPath: String,
                            private val newName: String, private val newPath: String, private val view: View,
                            private val model: DocumentsModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke suspends until renameFileJob returns, so a coroutine launched with this block
     * finishes only after the database updates and the dismiss.
     */
    override suspend fun invoke(scope: CoroutineScope) = sheet.renameFileJob(oldName, oldPath, newName, newPath, view, model)
}
