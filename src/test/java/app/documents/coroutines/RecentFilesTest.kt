/*
 * Records opened files in the recent table of an in-memory database through the repository's
 * fetch, then lists, removes and clears them. The short sleeps between calls give each call a
 * distinct time for the newest-first order.
 */
package app.documents.coroutines

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recent files: record an opened file, list newest first, remove one, drop a missing file, clear all. */
@RunWith(RobolectricTestRunner::class)
class RecentFilesTest {
    @Test
    fun recentFilesAreRecordedListedRemovedAndCleared() = runBlocking {
        val db = DocumentsDb.open()
        val repo = DocumentsDb.repository(db)
        val dir = createTempDir()
        val a = File(dir, "a.pdf").apply { writeText("a") }
        val b = File(dir, "b.txt").apply { writeText("bb") }

        repo.fetch(placementName = "a.pdf", adUnitKey = a.path, requestTag = "application/pdf")
        Thread.sleep(2)
        repo.fetch(placementName = "b.txt", adUnitKey = b.path, requestTag = "text/plain")
        Thread.sleep(2)
        // a.pdf is recorded a second time: it moves back to the front and is not listed twice.
        repo.fetch(placementName = "a.pdf", adUnitKey = a.path, requestTag = "application/pdf")

        val rows = repo.recentFilesDao.getAllRecentDocuments().current()
        assertEquals(listOf("a.pdf", "b.txt"), rows.map { it.fileName })
        // Each row also stores the file's parent directory and its size in bytes, here 1 for the
        // one-character a.pdf.
        assertEquals(dir.path, rows[0].parentFile)
        assertEquals(1L, rows[0].sizeInDigit)
        assertTrue(repo.recentFilesDao.checkRecentExists("b.txt", b.path, "text/plain"))

        repo.removeRecent("b.txt", b.path, "text/plain")
        assertEquals(listOf("a.pdf"), repo.recentRepository.getAllRecentDocuments().current().map { it.fileName })

        // Opening a recent file that is gone removes its row and does not record it again.
        a.delete()
        repo.removeBookmark("a.pdf", a.path, "application/pdf")
        repo.addBookmark("a.pdf", a.path, "application/pdf")
        // b.txt was removed above, and the deleted a.pdf has now lost its row as well.
        assertTrue(repo.recentFilesDao.getAllRecentDocuments().current().isEmpty())

        repo.fetch(placementName = "b.txt", adUnitKey = b.path, requestTag = "text/plain")
        // b.txt is recorded again first, so the clear has a row to remove.
        repo.recentDao.deleteAllRecentDocuments()
        assertTrue(repo.recentFilesDao.getAllRecentDocuments().current().isEmpty())
        db.close()
    }
}
