/*
 * Checks whether the reader's document file still exists on disk. On the main dispatcher it then
 * runs ReaderTitleUpdater2 when the file exists and ReaderStartupTask when it does not.
 */
package app.ui.callbacks

import com.weldaren.views.activities.ReaderActivity
import kotlinx.coroutines.Dispatchers
import java.io.File

suspend fun checkDocumentFile(activity: ReaderActivity) {
    if (File(activity.documentModel.absolutePath).exists()) {
        val binding = activity.binding
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            ReaderTitleUpdater2(binding, activity, null).invoke(this, null)
        }
    } else {
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            ReaderStartupTask(activity, null).invoke(this, null)
        }
    }
}
