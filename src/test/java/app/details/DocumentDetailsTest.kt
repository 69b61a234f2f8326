package app.details

import android.content.Intent
import android.os.Looper
import android.view.View
import app.files.OfficeMimeTypes
import app.home.TestMediaStore
import app.home.TestMediaStore.Companion.add
import com.weldaren.views.activities.DocumentDetails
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
}
