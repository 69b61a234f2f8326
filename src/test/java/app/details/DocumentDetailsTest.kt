package app.details

import android.content.Intent
import android.os.Looper
import android.view.View
import app.files.OfficeMimeTypes
import app.home.TestMediaStore
import app.home.TestMediaStore.Companion.add
import com.weldaren.views.activities.DocumentDetails
import app.documents.coroutines.DocumentsViewModel
import com.garvinia.models.DocumentsModel
import com.weldaren.views.activities.ReaderActivity
import com.weldaren.views.activities.ViewPdf
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** DocumentDetails as the home screen's format tiles open it. */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsTest {
    private fun open(type: String): DocumentDetails {
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentDetails::class.java).putExtra("TYPE", type)
        val activity = Robolectric.buildActivity(DocumentDetails::class.java, intent).setup().visible().get()
        settle()
        return activity
    }

    private fun settle() {
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun DocumentDetails.names() = documents.map { it.fileName }

    @Test
    fun listsTheTypeOfItsTile() {
        val store = TestMediaStore.install()
        store.add("a.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("b.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 3)
        store.add("c.docx", OfficeMimeTypes.DOCX_MIME)
        val activity = open(OfficeMimeTypes.PDF)
        assertEquals(listOf("b.pdf", "a.pdf"), activity.names())
        assertEquals(2, activity.binding.rvDocuments.adapter!!.itemCount)
    }

    @Test
    fun opensAPdfInThePdfScreenAndOtherTypesInTheReader() {
        val store = TestMediaStore.install()
        store.add("a.pdf", OfficeMimeTypes.PDF_MIME)
        store.add("b.txt", OfficeMimeTypes.TXT_MIME)
        val pdfs = open(OfficeMimeTypes.PDF)
        pdfs.binding.rvDocuments.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ViewPdf::class.java.name, started.component!!.className)
        assertEquals("a.pdf", (started.getParcelableExtra<DocumentsModel>("DOCUMENT"))!!.fileName)
        open(OfficeMimeTypes.TXT).binding.rvDocuments.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals(ReaderActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun listsBookmarksFromTheirTable() = runBlocking {
        val store = TestMediaStore.install()
        val file = store.add("a.pdf", OfficeMimeTypes.PDF_MIME)
        store.add("b.pdf", OfficeMimeTypes.PDF_MIME)
        GlobalContext.get().get<DocumentsViewModel>().addBookmark(DocumentsModel(fileName = "a.pdf", fileMimeType = OfficeMimeTypes.PDF_MIME, absolutePath = file.absolutePath))
        assertEquals(listOf("a.pdf"), open("BOOKMARK").names())
    }

    @Test
    fun searchNarrowsTheListAndClearingEmptiesIt() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME)
        store.add("letter.pdf", OfficeMimeTypes.PDF_MIME)
        val activity = open(OfficeMimeTypes.PDF)
        activity.binding.ivSearch.performClick()
        settle()
        assertEquals(View.VISIBLE, activity.binding.rlSearch.visibility)
        activity.binding.etSearch.setText("REP")
        settle()
        assertEquals(listOf("report.pdf"), activity.names())
        activity.binding.ivClear.performClick()
        settle()
        assertEquals(0, activity.binding.rvDocuments.adapter!!.itemCount)
        activity.binding.ivBack.performClick()
        settle()
        assertEquals(View.GONE, activity.binding.rlSearch.visibility)
    }
}
