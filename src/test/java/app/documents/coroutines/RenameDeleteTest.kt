/*
 * Checks, on a Robolectric-hosted database, that renaming or deleting a document updates its page,
 * recent and bookmark rows together. Each test opens a fresh database and seeds one row per table
 * for /d/a.pdf. It then replays the repository calls in the coroutine's order and reads every
 * table back through its DAO. Last, it closes the database.
 */
package app.documents.coroutines

import com.garvinia.models.DocumentsModel
import com.telnebex.entities.DocumentsPageEntity
import com.telnebex.entities.RecentFilesEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rename and delete keep the page, recent and bookmark rows in step with the file. */
@RunWith(RobolectricTestRunner::class)
class RenameDeleteTest {
    /**
     * Stores the same name, path and MIME type in all three tables, so lookups keyed on that
     * triple find a row in each. The page row carries page 5, so the rename test can tell a moved
     * row from a freshly created one.
     */
    private suspend fun seed(repo: DocumentsViewModel) {
        repo.pageDao.addPdfPage(DocumentsPageEntity(documentName = "a.pdf", absolutePath = "/d/a.pdf", page_number = 5, fileMimeType = "application/pdf"))
        repo.recentFilesDao.addRecent(RecentFilesEntity(fileName = "a.pdf", fileMimeType = "application/pdf", absolutePath = "/d/a.pdf"))
        repo.addBookmark(DocumentsModel(fileName = "a.pdf", fileMimeType = "application/pdf", absolutePath = "/d/a.pdf"))
    }

    @Test
    fun renameMovesAllThreeRows() = runBlocking {
        val db = DocumentsDb.open()
        val repo = DocumentsDb.repository(db)
        seed(repo)

        // The order and calls of renameDocument (RenameDocumentCoroutine.kt).
        repo.pageRepository.updatePageTitle("a.pdf", "/d/a.pdf", "b.pdf", "/d/b.pdf", "application/pdf")
        repo.recentRepository.updateRecent("a.pdf", "/d/a.pdf", "b.pdf", "/d/b.pdf", "application/pdf")
        repo.bookmarkRepository.updateBookmark("a.pdf", "/d/a.pdf", "b.pdf", "/d/b.pdf", "application/pdf")

        // Page 5 still being there under the new key shows the row was carried over rather than
        // recreated with a default. The next line shows nothing stays under the old key.
        assertEquals(5, repo.pageDao.getPageDetails("b.pdf", "/d/b.pdf", "application/pdf")!!.page_number)
        assertNull(repo.pageDao.getPageDetails("a.pdf", "/d/a.pdf", "application/pdf"))
        // single() also fails if the update added a second row instead of changing the existing
        // one.
        assertEquals("/d/b.pdf", repo.recentFilesDao.getAllRecentDocuments().current().single().absolutePath)
        assertEquals("b.pdf", repo.bookmarkDao.getAllBookmarks().current().single().fileName)
        db.close()
    }

    @Test
    fun deleteClearsAllThreeRows() = runBlocking {
        val db = DocumentsDb.open()
        val repo = DocumentsDb.repository(db)
        seed(repo)

        // The order and calls of deleteDocument (DeleteDocumentCoroutine.kt).
        repo.pageRepository.deletePageDetails("a.pdf", "/d/a.pdf", "application/pdf")
        repo.removeRecent("a.pdf", "/d/a.pdf", "application/pdf")
        repo.deleteBookmark("a.pdf", "/d/a.pdf", "application/pdf")

        // The reads go straight to each DAO, so they do not reuse the repository helpers that did
        // the deleting.
        assertNull(repo.pageDao.getPageDetails("a.pdf", "/d/a.pdf", "application/pdf"))
        assertTrue(repo.recentFilesDao.getAllRecentDocuments().current().isEmpty())
        assertTrue(repo.bookmarkDao.getAllBookmarks().current().isEmpty())
        db.close()
    }
}
