package app.home

import android.content.Intent
import android.os.Looper
import android.view.View
import com.garvinia.models.DocumentsModel
import com.weldaren.views.activities.DocumentDetails
import com.weldaren.views.activities.ReaderActivity
import com.weldaren.views.activities.ViewPdf
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import app.files.OfficeMimeTypes
import app.home.TestMediaStore.Companion.add
import com.weldaren.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen as MainActivity opens it: documents from storage, tiles, opening and selection. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun open(): HomeFragment {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun idle() = repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    /** The row at [position], laid out on a phone-sized screen. */
    private fun row(home: HomeFragment, position: Int): View {
        val root = home.requireActivity().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return home.binding!!.rvDocuments.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun titles(home: HomeFragment): List<String> = home.documents.map { it.fileName }

    @Test
    fun homeListsStoredDocumentsWithTypeCounts() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        store.add("notes.txt", OfficeMimeTypes.TXT_MIME, modifiedSeconds = 1)
        val home = open()
        assertEquals(listOf("letter.docx", "report.pdf", "notes.txt"), titles(home))
        val tiles = home.binding!!.menuBinding
        assertEquals("1 file", tiles.pdfCount.text.toString())
        assertEquals("0 files", tiles.xlsCount.text.toString())
        assertEquals(3, home.binding!!.rvDocuments.adapter!!.itemCount)
    }

    @Test
    fun formatTileOpensDocumentDetailsForItsType() {
        TestMediaStore.install()
        open().binding!!.menuBinding.clPdf.performClick()
        idle()
        val intent = next()
        assertEquals(DocumentDetails::class.java.name, intent.component!!.className)
        assertEquals(OfficeMimeTypes.PDF, intent.getStringExtra("TYPE"))
    }

    @Test
    fun rowOpensPdfInViewerAndOthersInReader() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        val home = open()
        row(home, 1).performClick(); idle()
        var intent = next()
        assertEquals(ViewPdf::class.java.name, intent.component!!.className)
        assertEquals("report.pdf", intent.getParcelableExtra<DocumentsModel>("DOCUMENT")!!.fileName)
        row(home, 0).performClick(); idle()
        intent = next()
        assertEquals(ReaderActivity::class.java.name, intent.component!!.className)
        assertEquals("letter.docx", intent.getParcelableExtra<DocumentsModel>("DOCUMENT")!!.fileName)
    }

    @Test
    fun rowOfVanishedFileToastsAndOpensNothing() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("gone.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3).delete()
        val home = open()
        row(home, 0).performClick(); idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.file_doesnt_exists), ShadowToast.getTextOfLatestToast())
        assertNull(next())
    }

    @Test
    fun homeWithoutDocumentsShowsBundledSample() {
        TestMediaStore.install()
        val home = open()
        assertEquals(listOf("sample.pdf"), titles(home))
    }

    @Test
    fun longPressSelectsTapTogglesSelectAllAndDeleteRemovesFiles() {
        val store = TestMediaStore.install()
        val pdf = store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        val docx = store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        val home = open()
        val b = home.binding!!
        row(home, 0).performLongClick(); idle()
        assertEquals("1", b.footerLabel.text.toString())
        assertEquals(View.VISIBLE, b.iconThree.visibility)
        row(home, 1).performClick(); idle()
        assertEquals("2", b.footerLabel.text.toString())
        assertTrue(b.checkBox.isChecked)
        row(home, 1).performClick(); idle()
        assertEquals("1", b.footerLabel.text.toString())
        b.iconThree.performClick(); idle()
        ShadowDialog.getLatestDialog().let { (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
        assertFalse(docx.exists())
        assertTrue(pdf.exists())
        // The media scanner is asked to drop the deleted file's row (the host runs no scanner).
        assertEquals(setOf(docx.absolutePath), ShadowMediaScannerConnection.getSavedPaths())
    }
}
