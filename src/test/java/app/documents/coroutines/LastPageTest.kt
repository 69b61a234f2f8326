/*
 * Saves a document's last page in a file-backed database, changes it, closes the database and
 * opens the same file again to read the page back. Rows are keyed by name, path and mime type, so
 * the same file asked for with another type finds nothing.
 */
package app.documents.coroutines

import com.telnebex.entities.DocumentsPageEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Last page: saved on leaving a document, read back when the database is opened again. */
@RunWith(RobolectricTestRunner::class)
class LastPageTest {
    @Test
    fun lastPageIsSavedAndReadBackAfterReopening() = runBlocking {
        var db = DocumentsDb.open("documents_database")
        var repo = DocumentsDb.repository(db)
        assertNull(repo.pageDao.getPageDetails("a.pdf", "/docs/a.pdf", "application/pdf"))

        // Saved first as page 3 and then moved to 12, so the read after reopening shows the update
        // was kept.
        repo.pageDao.addPdfPage(DocumentsPageEntity(documentName = "a.pdf", absolutePath = "/docs/a.pdf", page_number = 3, fileMimeType = "application/pdf"))
        assertTrue(repo.pageDao.checkPageExists("a.pdf", "/docs/a.pdf", "application/pdf"))
        repo.pageDao.updatePageNumber("a.pdf", "/docs/a.pdf", 12, "application/pdf")
        db.close()

        db = DocumentsDb.open("documents_database")
        repo = DocumentsDb.repository(db)
        assertEquals(12, repo.pageRepository.getPageDetails("a.pdf", "/docs/a.pdf", "application/pdf")!!.page_number)
        assertNull(repo.dao.getPageDetails("a.pdf", "/docs/a.pdf", "text/plain"))
        db.close()
    }
}
