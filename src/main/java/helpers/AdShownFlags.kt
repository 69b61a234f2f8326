package helpers

import android.content.Context
import app.utils.AppUtils
import com.garvinia.models.DocumentsModel
import com.telnebex.entities.RecentFilesEntity

/** The reader's look-ups: the theme code the app was started with, and a document as a recents row. */
object AdShownFlags {
    fun getLaunchSource(context: Context): String = AppUtils.getThemeMode(context)

    fun toRecentEntity(model: DocumentsModel) = RecentFilesEntity(
        fileName = model.fileName, fileSize = model.fileSize, fileMimeType = model.fileMimeType, fileDate = model.fileDate,
        parentFile = model.parentFile, absolutePath = model.absolutePath, sizeInDigit = model.sizeInDigit,
        isBookmarked = if (model.isBookmarked()) 1 else 0
    )
}
