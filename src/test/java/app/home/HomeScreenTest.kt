package app.home

import android.content.Intent
import android.os.Looper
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
    fun homeWithoutDocumentsShowsBundledSample() {
        TestMediaStore.install()
        val home = open()
        assertEquals(listOf("sample.pdf"), titles(home))
    }
}
