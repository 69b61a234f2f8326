/*
 * Finishes a rename when the media scanner reports the new file. A non-null scanned uri is deleted
 * through the content resolver. The model then takes newName plus the mimeType suffix and the path
 * held in newFilePath, and the callback receives IS_RENAMED.
 */
package app.files

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import ads.ui.CallbackAdapter
import com.garvinia.models.DocumentsModel
import kotlin.jvm.internal.Ref

class RenameScanListener(
    private val context: Context,
    private val documentsModel: DocumentsModel,
    private val newName: String,
    private val mimeType: String,
    private val newFilePath: Ref.ObjectRef<String>,
    onAction: CallbackAdapter
) : MediaScannerConnection.OnScanCompletedListener {

    private val onAction = onAction

    override fun onScanCompleted(path: String?, uri: Uri?) {
        try {
            // Remove the scanned media entry before updating the model
            if (uri != null) {
                context.contentResolver?.delete(uri, null, null)
            }

            documentsModel.fileName = newName + mimeType
            documentsModel.absolutePath = newFilePath.element
            onAction.invoke(FileActionType.IS_RENAMED)
        } catch (e: Exception) {
            // An exception from the delete is only printed, so the model stays unchanged and
            // IS_RENAMED is not sent.
            e.printStackTrace()
        }
    }

}
