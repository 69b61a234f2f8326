/*
 * Checks the bookmark operations of DocumentsViewModel against an in-memory DocumentsDatabase: two
 * bookmarks are added, counted in full and filtered by mime type, then one is removed. A recent
 * row for the PDF is written first. With it, the test also sees bookmarking and unbookmarking set
 * and clear the isBookmarked flag that the recent-documents query reports.
 */
package app.documents.coroutines

import com.garvinia.models.DocumentsModel
import com.telnebex.entities.RecentFilesEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bookmarks: add, list all, list by type, is-bookmarked (the recent row's flag), remove. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    @Test
    fun bookmarksAreAddedListedByTypeFlaggedAndRemoved() = runBlocking {
        val db = DocumentsDb.open()
        val repo = DocumentsDb.repository(db)
        val pdf = DocumentsModel(fileName = "a.pdf", fileMimeType = "application/pdf", absolutePath = "/docs/a.pdf")
        val doc = DocumentsModel(fileName = "b.doc", fileMimeType = "application/msword", absolutePath = "/docs/b.doc")
        repo.recentFilesDao.addRecent(RecentFilesEntity(rId = 1, fileName = "a.pdf", fileMimeType = "application/pdf", absolutePath = "/docs/a.pdf"))

        repo.addBookmark(pdf)
        repo.addBookmark(doc)

        assertEquals(2, repo.bookmarkDao.getAllBookmarks().current().size)
        assertEquals(listOf("a.pdf"), repo.bookmarksDao.getBookmarks("application/pdf").current().map { it.fileName })
        // getBookmarks takes several mime types and lists the bookmarks of any of them, here both
        // files.
        assertEquals(2, repo.bookmarksDao.getBookmarks("application/pdf", "application/msword").current().size)
        assertEquals(1, repo.recentDocumentDao.getAllRecentDocuments().current().single().isBookmarked)

        repo.removeBookmark(pdf)

        assertEquals(listOf("b.doc"), repo.bookmarkDao.getAllBookmarks().current().map { it.fileName })
        assertEquals(0, repo.recentDocumentDao.getAllRecentDocuments().current().single().isBookmarked)
        db.close()
    }
}
