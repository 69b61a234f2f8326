package app.pdf

import android.content.Intent
import android.os.Looper
import com.garvinia.models.DocumentsModel
import com.weldaren.views.activities.ViewPdf
import app.home.TestMediaStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The PDF screen, opened as the app's lists and other apps open it, on PDFs written here. */
@RunWith(RobolectricTestRunner::class)
class ViewPdfTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() {
        TestMediaStore.install()
    }

    /** A plain PDF of [pages] page objects. */
    private fun pdf(name: String, pages: Int): File {
        val kids = (0 until pages).joinToString(" ") { "${it + 3} 0 R" }
        val body = StringBuilder("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [$kids] /Count $pages>> endobj\n")
        for (i in 0 until pages) body.append("${i + 3} 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 200 200]>> endobj\n")
        return File(app.filesDir, name).apply { writeText(body.append("trailer <</Root 1 0 R>>\n%%EOF\n").toString()) }
    }

    private fun fromList(file: File) = Intent(app, ViewPdf::class.java)
        .putExtra("DOCUMENT", DocumentsModel(fileName = file.name, fileMimeType = "application/pdf", absolutePath = file.absolutePath))
        .putExtra("OPEN_ACTIVITY", false)

    private fun idle() {
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun opensFromListWithTitleAndCounter() {
        val activity = Robolectric.buildActivity(ViewPdf::class.java, fromList(pdf("three.pdf", 3))).setup().get()
        idle()
        assertEquals("three.pdf", activity.binding.toolbarBinding.titleText.text.toString())
        assertEquals("1 / 3", activity.binding.pageCounter.text.toString())
    }
}
