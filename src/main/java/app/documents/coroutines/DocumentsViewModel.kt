package app.documents.coroutines

import com.garvinia.models.DocumentsModel
import com.telnebex.dao.BookmarksDao
import com.telnebex.dao.DocumentsPageDao
import com.telnebex.dao.RecentFilesDao
import com.telnebex.entities.BookmarksEntity
import com.telnebex.entities.RecentFilesEntity
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.utils.AppUtils
import app.files.OfficeMimeTypes
import java.io.File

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
    val documentsPageDao: DocumentsPageDao get() = pageDao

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
                fileName = fileName, fileSize = AppUtils.formatSize(file.length()), fileMimeType = fileMimeType,
                fileDate = AppUtils.formatDateFromSeconds(file.lastModified() / 1000),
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

    /** Set when a document list changed elsewhere; the list screen reloads on its next resume. */
    @JvmField var needsReload = false

    val allBookmarksDocuments: LiveData<List<BookmarksEntity>> get() = bookmarkDao.getAllBookmarks()

    /** Bookmarked documents ("" = every type), newest first, as models flagged bookmarked. */
    fun getBookMarkDocument(mimeType: String, search: String?): LiveData<List<DocumentsModel>> =
        (if (mimeType.isEmpty()) bookmarkDao.getAllBookmarks() else bookmarkDao.getBookmarks(mimeType)).map { list ->
            list.filter { search == null || it.fileName.contains(search, true) }.mapTo(ArrayList()) {
                DocumentsModel(it.fileName, it.fileSize, it.fileMimeType, it.fileDate, it.parentFile, it.absolutePath, it.sizeInDigit, 1)
            }
        }

    /** The recent files, newest first, as models. */
    val recentDocument123: LiveData<List<DocumentsModel>>
        get() = recentFilesDao.getAllRecentDocuments().map { list ->
            list.mapTo(ArrayList()) {
                DocumentsModel(it.fileName, it.fileSize, it.fileMimeType, it.fileDate, it.parentFile, it.absolutePath, it.sizeInDigit, it.isBookmarked)
            }
        }

    /**
     * The storage's documents of one type (its MediaStore selection), optionally narrowed to names
     * containing search, in the list screen's stored sort order; read off the main thread.
     */
    fun getAllDocuments(mimeType: String, search: String?): LiveData<List<DocumentsModel>> {
        val selection = when (mimeType) {
            OfficeMimeTypes.DOC_MIME, OfficeMimeTypes.DOCX_MIME -> OfficeMimeTypes.WORD_SELECTION
            OfficeMimeTypes.PDF_MIME -> OfficeMimeTypes.PDF_SELECTION
            OfficeMimeTypes.XLS_MIME, OfficeMimeTypes.XLSX_MIME -> OfficeMimeTypes.EXCEL_SELECTION
            OfficeMimeTypes.PPT_MIME, OfficeMimeTypes.PPTX_MIME -> OfficeMimeTypes.PPT_SELECTION
            OfficeMimeTypes.TXT_MIME -> OfficeMimeTypes.TEXT_SELECTION
            else -> OfficeMimeTypes.ALL_OFFICE_SELECTION
        }
        var where = selection.first as String
        var args = (selection.second as Array<*>).map { it as String }
        if (!search.isNullOrEmpty()) {
            where = "($where) AND _display_name like ?"
            args = args + "%$search%"
        }
        val result = MutableLiveData<List<DocumentsModel>>()
        val context = org.koin.core.context.GlobalContext.get().get<Context>()
        Thread {
            val documents = ArrayList<DocumentsModel>()
            try {
                context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    arrayOf("_data", "title", "_display_name", "_size", "date_added", "date_modified", "mime_type"),
                    where, args.toTypedArray(), listSortOrder()
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val path = cursor.getString(cursor.getColumnIndexOrThrow("_data")) ?: ""
                        val size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"))
                        documents.add(DocumentsModel(
                            cursor.getString(cursor.getColumnIndexOrThrow("_display_name")) ?: File(path).name,
                            AppUtils.formatBytes(size), cursor.getString(cursor.getColumnIndexOrThrow("mime_type")) ?: "",
                            AppUtils.formatDateFromSeconds(cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))),
                            File(path).parent.orEmpty(), path, size
                        ))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result.postValue(documents)
        }.start()
        return result
    }

    /** The list screen's stored sort ("sort_by_dd", "order_by_dd"), newest first when none is stored. */
    private fun listSortOrder(): String {
        val prefs = app.preferences.AppPreferences.sharedPreferences
        val order = if (prefs?.getBoolean("order_by_dd", false) == true) " COLLATE NOCASE ASC" else " COLLATE NOCASE DESC"
        return (prefs?.getString("sort_by_dd", null) ?: "date_modified") + order
    }

    companion object {
        /** The document category of a MIME type: PDF, WORD, EXCEL, PPT, or TXT for anything else. */
        @JvmStatic
        fun getFileType(mimeType: String?): String = when (mimeType) {
            OfficeMimeTypes.PDF_MIME -> "PDF"
            OfficeMimeTypes.DOC_MIME, OfficeMimeTypes.DOCX_MIME -> "WORD"
            OfficeMimeTypes.XLS_MIME, OfficeMimeTypes.XLSX_MIME -> "EXCEL"
            OfficeMimeTypes.PPT_MIME, OfficeMimeTypes.PPTX_MIME -> "PPT"
            else -> "TXT"
        }
    }
}
