package app.utils

import android.content.Context
import android.media.MediaScannerConnection
import app.actions.ActionType
import app.files.MediaScanCallback
import com.garvinia.models.DocumentsModel
import java.io.File

/**
 * Deletes the document's file, has the media scanner drop its MediaStore row (MediaScanCallback),
 * and calls onDeleted(ActionType.DELETE).
 */
fun deleteFile(context: Context, model: DocumentsModel, onDeleted: (Any?) -> Unit) {
    File(model.absolutePath).delete()
    MediaScannerConnection.scanFile(context, arrayOf(model.absolutePath), null, MediaScanCallback(context))
    onDeleted(ActionType.DELETE)
}
