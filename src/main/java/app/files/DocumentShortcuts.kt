package app.files

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.garvinia.models.DocumentsModel
import com.google.gson.Gson
import com.weldaren.views.activities.ReaderActivity
import com.weldaren.views.activities.ViewPdf
import java.io.File

/**
 * A document's home-screen shortcut, and the media-store refresh after a file was renamed or deleted
 * (the document lists are read from the media store).
 */
object DocumentShortcuts {
    /** The MIME type a file's scan and shortcut use; a missing type becomes any type. */
    @JvmStatic
    fun getMimeCategory(mimeType: String?): String = mimeType ?: "*/*"

    /** Rescans the file's path, so the media store drops a deleted file and picks up a renamed one. */
    @JvmStatic
    fun notifyFileChanged(context: Context, model: DocumentsModel, mimeType: String) {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(model.absolutePath), arrayOf(mimeType), null)
    }

    /**
     * Asks the launcher to pin a shortcut that opens the file in its viewer: ViewPdf reads a PDF's
     * file, the reader the document's JSON form (IS_SHORTCUT), as the lists hand it over.
     */
    @JvmStatic
    fun createShortcut(context: Context, model: DocumentsModel, iconRes: Int, mimeType: String) {
        val path = model.absolutePath
        val viewer = if (mimeType == OfficeMimeTypes.PDF_MIME) ViewPdf::class.java else ReaderActivity::class.java
        val intent = Intent(context, viewer).setAction(Intent.ACTION_VIEW)
        if (viewer == ViewPdf::class.java) intent.setDataAndType(Uri.fromFile(File(path)), mimeType)
        else intent.putExtra("DOCUMENT", Gson().toJson(model)).putExtra("IS_SHORTCUT", true)
        val label = model.fileName.ifEmpty { File(path).name }
        val shortcut = ShortcutInfoCompat.Builder(context, path).setShortLabel(label)
            .setIcon(IconCompat.createWithResource(context, iconRes)).setIntent(intent).build()
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }
}
