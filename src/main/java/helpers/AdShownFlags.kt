package helpers

import android.content.Context
import app.utils.AppUtils
import com.garvinia.models.DocumentsModel
import com.telnebex.entities.RecentFilesEntity

/** The reader's look-ups: the theme code the app was started with, and a document as a recents row (and back). */
object AdShownFlags {
    fun getLaunchSource(context: Context): String = AppUtils.getThemeMode(context)

    @JvmStatic
    fun toRecentEntity(model: DocumentsModel) = RecentFilesEntity(
        fileName = model.fileName, fileSize = model.fileSize, fileMimeType = model.fileMimeType, fileDate = model.fileDate,
        parentFile = model.parentFile, absolutePath = model.absolutePath, sizeInDigit = model.sizeInDigit,
        isBookmarked = if (model.isBookmarked()) 1 else 0
    )

    /** A recents row as the list's document model, its bookmark flag carried over. */
    @JvmStatic
    fun toDocumentsModel(entity: RecentFilesEntity) = DocumentsModel(
        entity.fileName, entity.fileSize, entity.fileMimeType, entity.fileDate, entity.parentFile,
        entity.absolutePath, entity.sizeInDigit, entity.isBookmarked
    )
}
