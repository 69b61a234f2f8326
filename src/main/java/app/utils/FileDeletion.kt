package app.utils

import android.content.Context
import android.media.MediaScannerConnection
import app.actions.ActionType
import app.files.MediaScanCallback
import com.garvinia.models.DocumentsModel
import java.io.File

/**
 * Deletes the document's file, has the media scanner drop its MediaStore row (MediaScanCallback),
 * and calls onDeleted(ActionType.DELETE) once the file is gone.
 */
fun deleteFile(context: Context, model: DocumentsModel, onDeleted: (Any?) -> Unit) {
    if (!File(model.absolutePath).delete() && File(model.absolutePath).exists()) return
    MediaScannerConnection.scanFile(context, arrayOf(model.absolutePath), null, MediaScanCallback(context))
    onDeleted(ActionType.DELETE)
}
