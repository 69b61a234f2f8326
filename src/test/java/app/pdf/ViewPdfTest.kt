/*
 * Robolectric tests of the ViewPdf activity. It is opened from the app's list with a
 * DocumentsModel extra and from other apps through ACTION_VIEW with file and content uris, on
 * damaged, missing and encrypted files as well as plain ones. pdf() writes small real PDF files
 * into filesDir, and TestMediaStore is reinstalled before each test so media rows start empty.
 * open() builds and resumes the activity, then idle() gives background work real time to post back
 * to the main thread, and menu() drives the bottom-sheet actions. Results are read from views,
 * toasts, dialogs, started intents, the app database obtained through Koin, and shared
 * preferences.
 */
package app.pdf

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.home.TestMediaScanner
import app.home.TestMediaStore
import app.preferences.AppPreferences
import com.garvinia.models.DocumentsModel
import com.telnebex.database.DocumentsDatabase
import com.telnebex.entities.DocumentsPageEntity
import com.weldaren.views.activities.MainActivity
import com.weldaren.views.activities.ViewPdf
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import pdf.scroll.PageScrollHandle
import java.io.File

/** The PDF screen, opened as the app's lists and other apps open it, on PDFs written here. */
@RunWith(RobolectricTestRunner::class)
class ViewPdfTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Assigned in storage() before each test. Tests that add files call it inside
     * with(TestMediaStore) so the companion's add extension is in scope.
     */
    private lateinit var store: TestMediaStore

    @Before
    fun storage() {
        store = TestMediaStore.install()
    }

    /** A plain PDF of [pages] page objects; [extra] goes into its trailer. */
    private fun pdf(name: String, pages: Int, extra: String = ""): File {
        // Page objects are numbered from 3, after the catalog (1) and page tree (2). For pages = 3
        // the kids read "3 0 R 4 0 R 5 0 R" and /Count is 3.
        val kids = (0 until pages).joinToString(" ") { "${it + 3} 0 R" }
        val body = StringBuilder("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [$kids] /Count $pages>> endobj\n")
        // Each page is a 200 by 200 box with no content stream.
        for (i in 0 until pages) body.append("${i + 3} 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 200 200]>> endobj\n")
        // extra lands inside the trailer dictionary after /Root 1 0 R, which is where the
        // encryption tests put /Encrypt.
        return File(app.filesDir, name).apply { writeText(body.append("trailer <</Root 1 0 R $extra>>\n%%EOF\n").toString()) }
    }

    /**
     * The list form: a DocumentsModel with name, PDF mime type and path, and OPEN_ACTIVITY false.
     * The file need not exist, which missingFileShowsMessageAndCloses relies on.
     */
    private fun fromList(file: File) = Intent(app, ViewPdf::class.java)
        .putExtra("DOCUMENT", DocumentsModel(fileName = file.name, fileMimeType = "application/pdf", absolutePath = file.absolutePath))
        .putExtra("OPEN_ACTIVITY", false)

    /**
     * setup() takes the activity through create, start and resume before idle() runs.
     */
    private fun open(intent: Intent): ViewPdf = Robolectric.buildActivity(ViewPdf::class.java, intent).setup().get().also { idle() }

    private fun idle() {
        // Twenty rounds of a 40 ms real sleep followed by a main-looper drain, about 800 ms in
        // all. Results posted from background threads get delivered, and the posts they trigger
        // run too.
        repeat(20) { Thread.sleep(40); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * A getter, so each use fetches the database from the current Koin graph.
     */
    private val db get() = KoinJavaComponent.get<DocumentsDatabase>(DocumentsDatabase::class.java)

    /**
     * Opens the more menu, waits, then clicks the item picked from the bottom sheet's binding.
     * dialogHolder must hold the sheet by then or the !! throws.
     */
    private fun menu(activity: ViewPdf, item: (app.binding.BottomSheetViewPdfBinding) -> View) {
        activity.binding.toolbarBinding.moreButton.performClick()
        idle()
        item(activity.dialogHolder!!.binding).performClick()
        idle()
    }

    @Test
    fun opensFromListAtSavedPageAndRecordsRecent() {
        val file = pdf("three.pdf", 3)
        // A saved page_number of 1 shows as "2 / 3", so the stored page is zero-based and the
        // counter one-based.
        runBlocking { db.documentsDAO().addPdfPage(DocumentsPageEntity(documentName = "three.pdf", absolutePath = file.absolutePath, page_number = 1, fileMimeType = "application/pdf")) }
        val activity = open(fromList(file))
        assertEquals("three.pdf", activity.binding.toolbarBinding.titleText.text.toString())
        assertEquals("2 / 3", activity.binding.pageCounter.text.toString())
        assertTrue(runBlocking { db.recentFilesDAO().checkRecentExists("three.pdf", file.absolutePath, "application/pdf") })
        assertEquals(View.GONE, activity.binding.footerBinding.root.visibility)
    }

    /**
     * Lists recent names newest first by descending rId. use closes the cursor, and List(count)
     * advances it once per element.
     */
    private fun recents() = db.openHelper.readableDatabase.query("select fileName from recent_files order by rId desc").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun viewIntentFillsTheModelTheMenuUses() {
        val file = pdf("sent.pdf", 2)
        val activity = open(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf"))
        // Eight seconds of looper time, then the real-time idle, let the view-intent path finish
        // its delayed main-thread steps before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8))
        idle()
        menu(activity) { it.llFileInfo }
        // The file-info dialog shows the full path, so the intent's file reached the model the
        // menu reads.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains(file.absolutePath))
        assertEquals(listOf("sent.pdf"), recents())
    }

    @Test
    @Config(shadows = [TestMediaScanner::class])
    fun damagedPdfEndsInTheErrorMessage() {
        // with(TestMediaStore) brings the add extension into scope. The file holds 9 bytes of
        // text, so it has a PDF name and mime type but no PDF content.
        val file = with(TestMediaStore) { store.add("fake.pdf", "application/pdf", bytes = "not a pdf".toByteArray()) }
        val activity = open(fromList(file))
        assertEquals(app.getString(R.string.file_doesnt_exists), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The damaged file is still recorded in recents, even though the screen closes with the
        // error.
        assertEquals(listOf("fake.pdf"), recents())
    }

    @Test
    fun reopeningKeepsOneRecentRowAtTheTop() {
        val a = pdf("a.pdf", 1)
        open(fromList(a))
        open(fromList(pdf("b.pdf", 1)))
        open(fromList(a))
        // Opening a, b, then a again leaves two rows, with a first. Reopening keeps a single row
        // for the file and puts it on top.
        assertEquals(listOf("a.pdf", "b.pdf"), recents())
    }

    @Test
    fun opensFromViewIntentWithFileUri() {
        val activity = open(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf("shared.pdf", 4)), "application/pdf"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8))
        idle()
        assertEquals("shared.pdf", activity.binding.toolbarBinding.titleText.text.toString())
        // A four-page file opened fresh starts on the first page.
        assertEquals("1 / 4", activity.binding.pageCounter.text.toString())
    }

    @Test
    @Config(qualifiers = "night")
    fun openedFromAnotherAppFollowsSystemNightMode() {
        open(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf("dark.pdf", 1)), "application/pdf"))
        // The night qualifier makes the system report night mode, and opening from another app
        // carries that into the app preference.
        assertTrue(AppPreferences.isNightMode())
    }

    @Test
    fun missingFileShowsMessageAndCloses() {
        // gone.pdf is never written, so the list intent points at a missing path.
        val activity = open(fromList(File(app.filesDir, "gone.pdf")))
        assertEquals(app.getString(R.string.file_doesnt_exists), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun encryptedPdfAsksForPassword() {
        // The /Encrypt entry in the trailer makes the file count as password protected, so a
        // password dialog opens instead of pages.
        pdf("locked.pdf", 1, "/Encrypt <</Filter /Standard /V 1 /R 2 /O <00> /U <00> /P -4>>")
        open(fromList(File(app.filesDir, "locked.pdf")))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ivPasswordToggle)!!.performClick()
        // The toggle clears the transformation method, so the field shows its text unmasked.
        assertEquals(null, dialog.findViewById<EditText>(R.id.etPassword)!!.transformationMethod)
        // Confirming with the field still empty gives the empty_password toast.
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
        assertEquals(app.getString(R.string.empty_password), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scrollHandleDragShowsPageAndTapOpensGoToPage() {
        val activity = open(fromList(pdf("five.pdf", 5)))
        // The scroll handle is the PDF view's first child.
        val handle = activity.pdfView.getChildAt(0) as PageScrollHandle
        val t = SystemClock.uptimeMillis()
        // A down on the handle shows the page counter at once, before any idling.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(View.VISIBLE, activity.binding.pageCounter.visibility)
        // An up with no move in between counts as a tap and opens the go-to-page dialog once the
        // looper is idled.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Held where it stands at the last page, below the toolbar, the handle keeps the last page.
        activity.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Index 4 is the last of five pages, counted from zero.
        activity.pdfView.jumpTo(4)
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 0f, handle.height / 2f, 0))
        assertEquals(4, activity.pdfView.currentPage)
    }

    @Test
    fun menuGoToPageJumpsAndRejectsPastTheEnd() {
        val activity = open(fromList(pdf("four.pdf", 4)))
        menu(activity) { it.llGoto }
        val dialog = ShadowDialog.getLatestDialog()
        // Typed page numbers are one-based: 3 lands on "3 / 4".
        dialog.findViewById<EditText>(R.id.editText)!!.setText("3")
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
        idle()
        assertEquals("3 / 4", activity.binding.pageCounter.text.toString())
        menu(activity) { it.llGoto }
        // 9 is past the fourth and last page, so the jump is refused with a toast.
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.editText)!!.setText("9"); findViewById<View>(R.id.btnPositive)!!.performClick() }
        idle()
        assertEquals(app.getString(R.string.invalid_page_number), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuRotatesAndSwitchesReadingMode() {
        val activity = open(fromList(pdf("two.pdf", 2)))
        menu(activity) { it.llHorizontalView }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        menu(activity) { it.llReadingView }
        // getBoolean defaults to true here, so the check passes only if switching the reading view
        // wrote false to is_continuous in share_preferences.
        assertFalse(app.getSharedPreferences("share_preferences", 0).getBoolean("is_continuous", true))
    }

    @Test
    fun menuBookmarkTogglesWithToast() {
        val file = pdf("mark.pdf", 1)
        val activity = open(fromList(file))
        menu(activity) { it.llBookmark }
        // One toggle on an unmarked file leaves getBookmark returning 1 for its name, path and
        // mime type.
        assertEquals(1, runBlocking { db.bookmarkDAO().getBookmark("mark.pdf", file.absolutePath, "application/pdf") })
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun tapTogglesFullScreen() {
        val activity = open(fromList(pdf("tap.pdf", 1)))
        activity.pdfView.performClick()
        idle()
        assertEquals(View.GONE, activity.binding.toolbarBinding.toolbarHolder.visibility)
        // Checked without idling, so showing the toolbar again takes effect within the click
        // itself.
        activity.pdfView.performClick()
        assertEquals(View.VISIBLE, activity.binding.toolbarBinding.toolbarHolder.visibility)
    }

    @Test
    fun backFromAnotherAppGoesHome() {
        val file = pdf("back.pdf", 1)
        val activity = open(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf"))
        // Back from a VIEW-intent opening starts MainActivity, read from the activity's own
        // shadow.
        activity.binding.toolbarBinding.backButton.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun menuRenameRenamesFileAndTitle() {
        val activity = open(fromList(pdf("old.pdf", 1)))
        menu(activity) { it.llRename }
        // The name is typed without an extension and confirmed through the dialog's btnNegative
        // view. The result is new.pdf in filesDir, with the extension kept.
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.etRename)!!.setText("new"); findViewById<View>(R.id.btnNegative)!!.performClick() }
        idle()
        assertTrue(File(app.filesDir, "new.pdf").exists())
        assertEquals("new.pdf", activity.binding.toolbarBinding.titleText.text.toString())
    }

    @Test
    @Config(shadows = [PrintRecorder::class])
    fun menuPrintHandsTheFileToThePrintFramework() {
        val file = pdf("print.pdf", 2)
        menu(open(fromList(file))) { it.llPrint }
        assertEquals("print.pdf", PrintRecorder.job)
        val out = File(app.filesDir, "printed.pdf")
        // The captured adapter writes all pages into a fresh file, and its text must equal the
        // source file's text.
        PrintRecorder.adapter!!.onWrite(arrayOf(PageRange.ALL_PAGES), ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE),
            CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {})
        assertEquals(file.readText(), out.readText())
    }

    @Test
    fun menuShareStartsChooserWithTheFile() {
        val activity = open(fromList(pdf("share.pdf", 1)))
        menu(activity) { it.llShare }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an ACTION_SEND intent, found under EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun menuDeleteRemovesFileAndFileInfoShowsIt() {
        val file = pdf("del.pdf", 1)
        val activity = open(fromList(file))
        menu(activity) { it.llFileInfo }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains(file.absolutePath))
        // Delete asks for confirmation first. The AlertDialog's positive button carries it out,
        // and the file is gone once the looper is idled.
        menu(activity) { it.llDelete }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(file.exists())
    }

    @Test
    fun menuNightModeTogglesAndReloads() {
        val activity = open(fromList(pdf("night.pdf", 1)))
        menu(activity) { it.llDarkMode }
        assertTrue(AppPreferences.isNightMode())
        // After the reload triggered by the switch, the single page shows again as "1 / 1".
        assertEquals("1 / 1", activity.binding.pageCounter.text.toString())
    }

    @Test
    fun opensFromContentUri() {
        val bytes = pdf("c.pdf", 3).readBytes()
        // In the store installed for this test the first add gets row id 1, which is why the uri
        // below ends in /1.
        with(TestMediaStore) { store.add("c.pdf", "application/pdf", bytes = bytes) }
        val uri = Uri.withAppendedPath(android.provider.MediaStore.Files.getContentUri("external"), "1")
        // The shadow resolver serves these bytes when the activity opens the uri as a stream.
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        val activity = open(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8))
        idle()
        assertEquals("c.pdf", activity.binding.toolbarBinding.titleText.text.toString())
        assertEquals("1 / 3", activity.binding.pageCounter.text.toString())
    }

    @Test
    fun rightPasswordOpensEncryptedPdf() {
        // The same trailer layout, here with /O and /U entries that let the password typed below
        // open the file.
        val file = pdf("secret.pdf", 2, "/Encrypt <</Filter /Standard /V 1 /R 2 /P -4 /O <e5a8d2687bd9d0cff946b7ac55f51081dcf0d116554c4bfcb0a5e446f69ea48a> /U <a5bb461ecd2e0d40e973139f91e8c8b557222bc9df6297ea0667e7121b96612c>>>")
        val activity = open(fromList(file))
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.etPassword)!!.setText("secret"); findViewById<View>(R.id.btnPositive)!!.performClick() }
        idle()
        // The right password opens the two-page file on its first page.
        assertEquals("1 / 2", activity.binding.pageCounter.text.toString())
    }

    @Test
    fun backWithInterstitialRouteClosesToTheList() {
        // With showBackPressInter set, back still finishes the screen after idling.
        val activity = open(fromList(pdf("bp.pdf", 1)).putExtra("showBackPressInter", true))
        activity.binding.toolbarBinding.backButton.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linkAsksWithItsLabelsThenOpensTheLink() {
        val activity = open(fromList(pdf("link.pdf", 1)))
        // Passing a link straight to the PDF view opens a confirmation dialog rather than leaving
        // the app at once.
        activity.pdfView.handleLinkEvent("https://example.com")
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(app.getString(R.string.open_link), shadowOf(dialog).title.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).apply { assertEquals(app.getString(R.string.open), text.toString()) }.performClick()
        idle()
        // Confirming starts an activity whose data is the same link.
        assertEquals(Uri.parse("https://example.com"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun bannerReachesItsContainerForFreeUser() {
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        // The active network is given the INTERNET capability so the screen sees the device as
        // online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val container = open(fromList(pdf("ad.pdf", 1))).binding.topBinding.adViewContainer as android.view.ViewGroup
        assertEquals(View.VISIBLE, container.visibility)
        // For a free user the top container's first child is a banner AdView.
        assertTrue(container.getChildAt(0) is com.google.android.gms.ads.AdView)
    }
}

/** Records what the screen hands to the print framework (Robolectric's PrintManager keeps no jobs). */
@Implements(PrintManager::class)
class PrintRecorder {
    /**
     * Static through the companion, so the last print call stays readable by the test after the
     * activity has handed it over. The values persist between tests in the same process.
     */
    companion object { var job: String? = null; var adapter: PrintDocumentAdapter? = null }
    /**
     * Only the three-argument print is replaced. It records the job name and adapter and returns
     * no PrintJob.
     */
    @Implementation
    fun print(name: String, printAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        job = name; adapter = printAdapter; return null
    }
}
