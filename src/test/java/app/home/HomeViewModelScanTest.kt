/*
 * Drives the home screen's document scan against TestMediaStore under Robolectric and checks what
 * the view model publishes. Six rows go into the store: five office documents with distinct sizes
 * and modification times, and one JPEG. scan() runs the view model's loader on the test thread and
 * reads back the file names it posts. The same view model is reused across steps, so each sort,
 * search or filter setting stays in force for later scans until it is changed. The assertions
 * check both the ordered name list and the per-type counter.
 */
package app.home

import android.app.Application
import android.database.Cursor
import androidx.loader.content.CursorLoader
import app.ads.config.HomeViewModel
import app.files.OfficeMimeTypes
import app.home.TestMediaStore.Companion.add
import com.garvinia.models.DocumentsModel
import com.weldaren.models.FilesCounter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The storage scan: every type found and counted; search text and sort settings applied. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelScanTest {
    /**
     * Runs one full scan synchronously. loadInBackground executes the loader's query directly
     * rather than through a LoaderManager, and its cursor goes straight to onLoadFinished, after
     * which documentsLiveData is read.
     */
    private fun scan(vm: HomeViewModel): List<String> {
        val loader = vm.onCreateLoader(3, null) as CursorLoader
        vm.onLoadFinished(loader, loader.loadInBackground() as Cursor)
        // The live data value is cast to a list of DocumentsModel without a runtime element check,
        // so another element type would fail only when fileName is read.
        @Suppress("UNCHECKED_CAST")
        return (vm.documentsLiveData.value as List<DocumentsModel>).map { it.fileName }
    }

    @Test
    fun scanFindsCountsSearchesAndSorts() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Registers the provider under the media authority so the loader's query reaches it, and
        // must run before any scan.
        val store = TestMediaStore.install()
        store.add("b-report.pdf", OfficeMimeTypes.PDF_MIME, size = 300, modifiedSeconds = 3)
        store.add("a-letter.docx", OfficeMimeTypes.DOCX_MIME, size = 100, modifiedSeconds = 5)
        store.add("c-sheet.xlsx", OfficeMimeTypes.XLSX_MIME, size = 200, modifiedSeconds = 1)
        store.add("d-slides.pptx", OfficeMimeTypes.PPTX_MIME, size = 50, modifiedSeconds = 2)
        store.add("e-notes.txt", OfficeMimeTypes.TXT_MIME, size = 400, modifiedSeconds = 4)
        // The JPEG gets the default size and time, and it appears in no expected list and in no
        // counter slot.
        store.add("photo.jpg", "image/jpeg")
        // A fresh view model sorts by modification time, newest first: docx (5), txt (4), pdf (3),
        // pptx (2), xlsx (1), which is the first expected list.
        val vm = HomeViewModel(null)

        // Default: newest first, every office type, counted per type.
        assertEquals(listOf("a-letter.docx", "e-notes.txt", "b-report.pdf", "d-slides.pptx", "c-sheet.xlsx"), scan(vm))
        // Five types with one file each. The counter is compared through toString, so this check
        // rests on that text form rather than on equals.
        assertEquals(FilesCounter(1, 1, 1, 1, 1).toString(), vm.fileCounter.value.toString())

        // Sort keys are the provider's column names and reach the query as its ORDER BY. With the
        // name ascending, the order follows the a- to e- prefixes.
        vm.sortBy.value = "_display_name"; vm.sortAscending.value = true
        assertEquals(listOf("a-letter.docx", "b-report.pdf", "c-sheet.xlsx", "d-slides.pptx", "e-notes.txt"), scan(vm))
        // By size descending: 400 (txt), 300 (pdf), 200 (xlsx), 100 (docx), 50 (pptx).
        vm.sortBy.value = "_size"; vm.sortAscending.value = false
        assertEquals(listOf("e-notes.txt", "b-report.pdf", "c-sheet.xlsx", "a-letter.docx", "d-slides.pptx"), scan(vm))

        // Upper-case "SHEET" still matches "c-sheet.xlsx", so the search ignores case.
        vm.setSearchQuery("SHEET")
        assertEquals(listOf("c-sheet.xlsx"), scan(vm))
        // Clearing the query first keeps the search from narrowing the PDF result, while the size
        // sort set above stays in force.
        vm.setSearchQuery("")
        vm.updateFilterType(OfficeMimeTypes.PDF_MIME)
        val pdf = scan(vm)
        assertEquals(listOf("b-report.pdf"), pdf)
        // The counter keeps one per type after the PDF filter, so the counts come from the whole
        // scan, not from the filtered list.
        assertEquals(FilesCounter(1, 1, 1, 1, 1).toString(), vm.fileCounter.value.toString())
    }
}
