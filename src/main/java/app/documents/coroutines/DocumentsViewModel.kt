package app.documents.coroutines

import com.garvinia.models.DocumentsModel
import com.telnebex.dao.BookmarksDao
import com.telnebex.dao.DocumentsPageDao
import com.telnebex.dao.RecentFilesDao
import com.telnebex.entities.BookmarksEntity
import com.telnebex.entities.RecentFilesEntity
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date

/**
 * The documents repository over the three Room DAOs. Each DAO is one object; the other names below
 * are the ones its callers read it by.
 */
class DocumentsViewModel(
    @JvmField val pageDao: DocumentsPageDao,
    @JvmField val recentFilesDao: RecentFilesDao,
    @JvmField val bookmarkDao: BookmarksDao
) {
    @JvmField val bookmarksDao: BookmarksDao = bookmarkDao
    val bookmarkRepository: BookmarksDao get() = bookmarkDao

    @JvmField val recentDocumentDao: RecentFilesDao = recentFilesDao
    val recentRepository: RecentFilesDao get() = recentFilesDao
    val recentDao: RecentFilesDao get() = recentFilesDao
    val recentDocumentsDao: RecentFilesDao get() = recentFilesDao

    /** The exit sheet's native ad once MainActivity has loaded it; AppOpenManager clears it on exit. */
    @JvmField var exitNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

    /** When set, back on home closes the app at once (no exit sheet, rate-us or second press). */
    @JvmField var finishOnBack: Boolean = false

    val dao: DocumentsPageDao get() = pageDao
    val pageRepository: DocumentsPageDao get() = pageDao

    /** Bookmarks the document and flags its recent rows as bookmarked. */
    suspend fun addBookmark(model: DocumentsModel) {
        bookmarkDao.addBookmark(
            BookmarksEntity(
                fileName = model.fileName, fileSize = model.fileSize, fileMimeType = model.fileMimeType,
                fileDate = model.fileDate, parentFile = model.parentFile, absolutePath = model.absolutePath,
                sizeInDigit = model.sizeInDigit, isBookmarked = 1
            )
        )
        recentFilesDao.updateRecent(model.absolutePath, model.fileMimeType, 1)
    }

    /** Removes the document's bookmark and clears the flag on its recent rows. */
    suspend fun removeBookmark(model: DocumentsModel) {
        bookmarkDao.deleteBookmark(model.fileName, model.absolutePath, model.fileMimeType)
        recentFilesDao.updateRecent(model.absolutePath, model.fileMimeType, 0)
    }

    suspend fun deleteBookmark(fileName: String, absolutePath: String, fileMimeType: String) {
        bookmarkDao.deleteBookmark(fileName, absolutePath, fileMimeType)
    }

    suspend fun removeRecent(fileName: String, absolutePath: String, fileMimeType: String) {
        recentFilesDao.deleteRecent(fileName, absolutePath, fileMimeType)
    }

    /**
     * The (name, path, MIME) form its callers use around the recent list: records the file as the
     * newest recent row, read from disk. A file that is gone is not recorded, so remove-then-add
     * clears a missing file's row.
     */
    suspend fun addBookmark(fileName: String, absolutePath: String, fileMimeType: String) {
        val file = File(absolutePath)
        if (!file.exists()) return
        recentFilesDao.addRecent(
            RecentFilesEntity(
                fileName = fileName, fileSize = formatSize(file.length()), fileMimeType = fileMimeType,
                fileDate = DateFormat.getDateInstance().format(Date(file.lastModified())),
                parentFile = file.parent.orEmpty(), absolutePath = absolutePath, sizeInDigit = file.length()
            )
        )
    }

    /** The (name, path, MIME) form: removes the file's recent row. */
    suspend fun removeBookmark(fileName: String, absolutePath: String, fileMimeType: String) {
        recentFilesDao.deleteRecent(fileName, absolutePath, fileMimeType)
    }

    /**
     * Records a document opened in a viewer as the newest recent file. The parameters carry the
     * file's name, absolute path and MIME type.
     */
    suspend fun fetch(placementName: String, adUnitKey: String, requestTag: String) {
        removeBookmark(placementName, adUnitKey, requestTag)
        addBookmark(placementName, adUnitKey, requestTag)
    }

    private fun formatSize(bytes: Long): String {
        if (bytes <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val unit = (Math.log10(bytes.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, unit.toDouble())) + " " + units[unit]
    }
}
