/*
 * Restores the reader's saved page and night-mode setting, then continues on the main thread. It
 * looks up the page record by file name, path and MIME type and clamps the index at zero. It takes
 * night mode from preferences except for spreadsheet MIME types, then runs ScrollHandleSetup on
 * Dispatchers.Main.
 */
package app.ui.callbacks

import com.weldaren.views.activities.ReaderActivity
import app.utils.AppUtils
import app.files.OfficeMimeTypes
import app.preferences.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

suspend fun loadReaderPage(scope: CoroutineScope, activity: ReaderActivity) {
    AppUtils.logMessage(scope.javaClass.name, "ReaderActivityLogs: Dispatchers.IO", false)
    
    val item = activity.viewModel.repository.pageDao.getPageDetails(
        activity.documentModel.fileName,
        activity.documentModel.absolutePath,
        activity.documentModel.fileMimeType
    )
    // Night mode is reset first because spreadsheet types skip the assignment below and must end
    // with it off.
    activity.isNightMode = false
    // When no record is found, pageIndex keeps the value the activity already held.
    item?.let {
        activity.pageIndex = it.page_number
    }

    // A stored value of -1, for example, becomes page 0 here.
    if (activity.pageIndex < 0) {
        activity.pageIndex = 0
    }

    AppUtils.logMessage(scope.javaClass.name, "ReaderActivityLogs: currentPage=${activity.pageIndex}", false)

    // Night mode based on file type; spreadsheets stay off
    when (activity.documentModel.fileMimeType) {
        OfficeMimeTypes.XLS_MIME, OfficeMimeTypes.XLSX_MIME, "%.xls", "%.xlsx",
        "application/x-excel", "application/x-msexcel", "application/excel" -> {}
        else -> {
            activity.isNightMode = AppPreferences.isNightModeEnabled()
        }
    }

    // Continue on the main thread
    kotlinx.coroutines.withContext(Dispatchers.Main) {
        ScrollHandleSetup(activity, null).invoke(this, null)
    }
}
