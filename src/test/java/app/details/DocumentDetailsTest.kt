/*
 * Opens DocumentDetails the way a home-screen tile does, with a TYPE extra naming a format,
 * BOOKMARK or RECENT, over files placed in a test media store. It then taps the list rows, search
 * bar, selection mode, sort sheet and row menu. After each step, settle alternates short real
 * sleeps with looper time so posted and background work can finish. Only then does the test read
 * the listed names, the files on disk, the bookmark and recent tables reached through the
 * DocumentsViewModel from Koin, or the activities and dialogs that were started.
 */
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
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.content.Context
import app.HostProviders
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.preferences.AppPreferences
import com.telnebex.entities.RecentFilesEntity
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/** DocumentDetails as the home screen's format tiles open it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [app.home.TestMediaScanner::class])
class DocumentDetailsTest {
    /**
     * Setup and visible give the screen a laid-out list, so row view holders can be found by
     * position; settle then lets the first load fill it.
     */
    private fun open(type: String): DocumentDetails {
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentDetails::class.java).putExtra("TYPE", type)
        val activity = Robolectric.buildActivity(DocumentDetails::class.java, intent).setup().visible().get()
        settle()
        return activity
    }

    private fun settle() {
        // Ten rounds of a 20 ms real sleep and 100 ms of looper time, about one second of
        // simulated time in all.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Reads the activity's documents list, so it reflects the screen's own filtering and sorting
     * rather than the store.
     */
    private fun DocumentDetails.names() = documents.map { it.fileName }

    @Test
    fun listsTheTypeOfItsTile() {
        val store = TestMediaStore.install()
        store.add("a.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("b.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 3)
        store.add("c.docx", OfficeMimeTypes.DOCX_MIME)
        val activity = open(OfficeMimeTypes.PDF)
        // Only the two PDFs are listed, newest modification first: b at 3 s before a at 2 s.
        assertEquals(listOf("b.pdf", "a.pdf"), activity.names())
        assertEquals(2, activity.binding.rvDocuments.adapter!!.itemCount)
    }

    @Test
    fun opensAPdfInThePdfScreenAndOtherTypesInTheReader() {
        val store = TestMediaStore.install()
        store.add("a.pdf", OfficeMimeTypes.PDF_MIME)
        store.add("b.txt", OfficeMimeTypes.TXT_MIME)
        val pdfs = open(OfficeMimeTypes.PDF)
        // Clicking a PDF row starts ViewPdf with the document as the DOCUMENT extra; the TXT row
        // on the second screen starts ReaderActivity instead.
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
    fun onlineOpensTheDocumentAtOnceAndLeavesTheAdToTheViewersBack() {
        TestMediaStore.install().add("a.pdf", OfficeMimeTypes.PDF_MIME)
        HostProviders.online(RuntimeEnvironment.getApplication())
        open(OfficeMimeTypes.PDF).row(0).performClick() // no interstitial on this path (DocumentClickCallback mode 0)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("a.pdf", started.getParcelableExtra<DocumentsModel>("DOCUMENT")!!.fileName)
        assertTrue(started.getBooleanExtra("showBackPressInter", false))
    }

    @Test
    fun listsBookmarksFromTheirTable() = runBlocking {
        val store = TestMediaStore.install()
        val file = store.add("a.pdf", OfficeMimeTypes.PDF_MIME)
        store.add("b.pdf", OfficeMimeTypes.PDF_MIME)
        // b.pdf is in the store too but has no bookmark, so the BOOKMARK screen lists only a.pdf.
        GlobalContext.get().get<DocumentsViewModel>().addBookmark(DocumentsModel(fileName = "a.pdf", fileMimeType = OfficeMimeTypes.PDF_MIME, absolutePath = file.absolutePath))
        assertEquals(listOf("a.pdf"), open("BOOKMARK").names())
    }

    @Test
    fun bookmarksListIconRemovesTheBookmarkAndRecordsNoRecent() = runBlocking {
        val file = TestMediaStore.install().add("a.pdf", OfficeMimeTypes.PDF_MIME)
        repository().addBookmark(DocumentsModel(fileName = "a.pdf", fileMimeType = OfficeMimeTypes.PDF_MIME, absolutePath = file.absolutePath))
        // Tapping the row's bookmark icon removes the bookmark: getBookmark then returns 0, no
        // recent row is recorded for the file, and the row leaves the list.
        val activity = open("BOOKMARK")
        (activity.binding.rvDocuments.findViewHolderForAdapterPosition(0) as app.delete.ListViewHolder).binding.ivBookmark.performClick()
        settle()
        assertEquals(listOf(0, false, emptyList<String>()), listOf(repository().bookmarkDao.getBookmark("a.pdf", file.absolutePath, OfficeMimeTypes.PDF_MIME),
            repository().recentFilesDao.checkRecentExists("a.pdf", file.absolutePath, OfficeMimeTypes.PDF_MIME), activity.names()))
    }

    @Test
    fun tappingTheBookmarkOfAVanishedFileRemovesIt() = runBlocking {
        val file = TestMediaStore.install().add("a.pdf", OfficeMimeTypes.PDF_MIME)
        repository().addBookmark(DocumentsModel(fileName = "a.pdf", fileMimeType = OfficeMimeTypes.PDF_MIME, absolutePath = file.absolutePath))
        // The file is deleted after bookmarking, so tapping its row finds it gone, removes the
        // bookmark and empties the list.
        file.delete()
        val activity = open("BOOKMARK")
        activity.row(0).performClick()
        settle()
        assertEquals(listOf(0, emptyList<String>()), listOf(repository().bookmarkDao.getBookmark("a.pdf", file.absolutePath, OfficeMimeTypes.PDF_MIME), activity.names()))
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
        // The upper-case query still matches report.pdf, so the search ignores case.
        activity.binding.etSearch.setText("REP")
        settle()
        assertEquals(listOf("report.pdf"), activity.names())
        activity.binding.ivClear.performClick()
        settle()
        // Clearing the query leaves the list empty rather than showing all files again.
        assertEquals(0, activity.binding.rvDocuments.adapter!!.itemCount)
        activity.binding.ivBack.performClick()
        settle()
        // Back from search hides the search bar again.
        assertEquals(View.GONE, activity.binding.rlSearch.visibility)
    }

    @Test
    fun longClickSelectsAllAndDeletesTheSelectedFiles() {
        val store = TestMediaStore.install()
        val a = store.add("a.pdf", OfficeMimeTypes.PDF_MIME)
        val b = store.add("b.pdf", OfficeMimeTypes.PDF_MIME)
        val activity = open(OfficeMimeTypes.PDF)
        // A long click enters selection mode and shows the select-all box. The delete icon then
        // asks for confirmation, and its positive button removes both files from disk and from the
        // list.
        activity.binding.rvDocuments.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        assertEquals(View.VISIBLE, activity.binding.cbAll.visibility)
        activity.binding.cbAll.performClick()
        settle()
        assertEquals(2, activity.selectedCount)
        activity.binding.ivDelete.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf(false, false), listOf(a.exists(), b.exists()))
        assertEquals(emptyList<String>(), activity.names())
    }

    private fun DocumentDetails.row(i: Int) = binding.rvDocuments.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * The sheet on screen is taken to be the last fragment, a DialogFragment, and the view is
     * looked up in its dialog.
     */
    private fun DocumentDetails.sheet(id: Int): View = (supportFragmentManager.fragments.last() as DialogFragment).dialog!!.findViewById<View>(id)!!
    /**
     * Opens row i's menu through its iv_more icon, then taps the sheet item with the given id,
     * settling after each tap.
     */
    private fun DocumentDetails.more(i: Int, id: Int) { row(i).findViewById<View>(R.id.iv_more)!!.performClick(); settle(); sheet(id).performClick(); settle() }
    private fun repository() = GlobalContext.get().get<DocumentsViewModel>()
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    @Test
    fun sortSheetSortsByNameStoresItsOwnKeysAndShowsAGrid() {
        val store = TestMediaStore.install()
        store.add("b.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 1)
        store.add("a.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 3)
        store.add("c.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        val activity = open(OfficeMimeTypes.PDF)
        // By default the list runs newest first: a at 3 s, c at 2 s, b at 1 s.
        assertEquals(listOf("a.pdf", "c.pdf", "b.pdf"), activity.names())
        activity.binding.ivFilter.performClick()
        settle()
        // Picks sort by name, ascending order and grid view, then applies, which re-sorts to a, b,
        // c.
        listOf(R.id.rb_by_name, R.id.rb_ascending, R.id.tv_grid_view, R.id.tv_apply).forEach { activity.sheet(it).performClick(); settle() }
        assertEquals(listOf("a.pdf", "b.pdf", "c.pdf"), activity.names())
        val prefs = AppPreferences.preferences!!
        // The choice is stored under keys ending in _dd: sort field _display_name, ascending as
        // true, and grid as false for view_as_dd.
        assertEquals(listOf<Any?>("_display_name", true, false), listOf(prefs.getString("sort_by_dd", null), prefs.getBoolean("order_by_dd", false), prefs.getBoolean("view_as_dd", true)))
        assertTrue(activity.binding.rvDocuments.layoutManager is GridLayoutManager)
    }

    @Test
    fun sharesTheSelectedFilesButNotMoreThanAHundred() {
        val store = TestMediaStore.install()
        // 101 files, one past the share limit of a hundred.
        repeat(101) { store.add("f$it.pdf", OfficeMimeTypes.PDF_MIME) }
        val activity = open(OfficeMimeTypes.PDF)
        settle()
        activity.row(0).performLongClick()
        settle()
        activity.binding.ivShare.performClick()
        settle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // One long-clicked row is selected, so the send intent inside the chooser holds one
        // stream.
        assertEquals(1, send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)
        activity.row(0).performLongClick()
        // Select all now picks all 101 files, so sharing shows the limit toast and starts nothing.
        activity.binding.cbAll.performClick()
        activity.binding.ivShare.performClick()
        settle()
        assertEquals(activity.getString(R.string.cant_share_more_than_100_files), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun rowActionsBookmarkRenameShowInfoAndDeleteFileWithItsBookmark() = runBlocking {
        val store = TestMediaStore.install()
        val file = store.add("a.pdf", OfficeMimeTypes.PDF_MIME)
        val activity = open(OfficeMimeTypes.PDF)
        activity.more(0, R.id.ll_bookmark)
        // The bookmark sheet item adds a bookmark for the file's name, path and type, counted as
        // 1.
        assertEquals(1, repository().bookmarkDao.getBookmark("a.pdf", file.absolutePath, OfficeMimeTypes.PDF_MIME))
        activity.more(0, R.id.ll_rename)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.etRename)!!.text = "report"
        // btnNegative is the button that applies the rename here: after it, the list shows
        // report.pdf with the extension kept.
        dialogButton(R.id.btnNegative).performClick()
        settle()
        assertEquals(listOf("report.pdf"), activity.names())
        activity.more(0, R.id.ll_file_info)
        // The info dialog's message begins with the new name.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.startsWith("report.pdf"))
        activity.more(0, R.id.ll_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val renamed = java.io.File(file.parent, "report.pdf")
        // Deleting from the row menu removes the renamed file from disk, its bookmark under the
        // new name and path, and its row.
        assertEquals(listOf(false, 0, emptyList<String>()), listOf(renamed.exists(), repository().bookmarkDao.getBookmark("report.pdf", renamed.path, OfficeMimeTypes.PDF_MIME), activity.names()))
    }

    @Test
    fun recentScreenListsRecentsAndRemovesOneKeepingItsFile() = runBlocking {
        val store = TestMediaStore.install()
        val file = store.add("a.pdf", OfficeMimeTypes.PDF_MIME)
        repository().recentFilesDao.addRecent(RecentFilesEntity(fileName = "a.pdf", fileMimeType = OfficeMimeTypes.PDF_MIME, absolutePath = file.absolutePath))
        val activity = open("RECENT")
        assertEquals(listOf("a.pdf"), activity.names())
        // On the RECENT screen the delete item removes only the recent row; the file itself stays
        // on disk.
        activity.more(0, R.id.ll_delete)
        assertEquals(listOf(true, emptyList<String>()), listOf(file.exists(), activity.names()))
    }

    @Test
    fun scrollTopButtonShowsWhenScrolledAndReturnsToTheTop() {
        val store = TestMediaStore.install()
        repeat(40) { store.add("f$it.pdf", OfficeMimeTypes.PDF_MIME) }
        val activity = open(OfficeMimeTypes.PDF)
        val list = activity.binding.rvDocuments
        // Scrolling 10 px after the jump to row 30 is what shows the scroll-to-top button; tapping
        // it brings row 0 back to the top.
        list.scrollToPosition(30)
        settle()
        list.scrollBy(0, 10)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.ivScrollTop.visibility)
        activity.binding.ivScrollTop.performClick()
        settle()
        assertEquals(0, (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun reloadsWhenTheUserReturnsAfterDeletingInTheReader() {
        val app = RuntimeEnvironment.getApplication()
        val file = TestMediaStore.install().add("a.txt", OfficeMimeTypes.TXT_MIME, bytes = "text".toByteArray())
        val controller = Robolectric.buildActivity(DocumentDetails::class.java, Intent(app, DocumentDetails::class.java).putExtra("TYPE", OfficeMimeTypes.TXT)).setup()
        settle()
        // The list screen is paused, as when the reader opens over it, and the reader then deletes
        // the file through its menu and confirmation dialog.
        controller.pause()
        val doc = DocumentsModel(fileName = "a.txt", fileMimeType = OfficeMimeTypes.TXT_MIME, absolutePath = file.absolutePath)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, Intent(app, ReaderActivity::class.java).putExtra("DOCUMENT", doc).putExtra("OPEN_ACTIVITY", false)).setup().get()
        settle()
        reader.binding.toolbar.ivMore.performClick()
        settle()
        reader.dialogHolder!!.binding.llDelete.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Drains every activity started so far, so the next one read is the one the list screen
        // starts on resuming.
        while (shadowOf(app).nextStartedActivity != null) Unit
        controller.resume()
        settle()
        // On resuming after the deletion, the screen starts itself again with the same TYPE and
        // finishes, which reloads the list.
        assertEquals(OfficeMimeTypes.TXT, shadowOf(app).nextStartedActivity.getStringExtra("TYPE"))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun topBottomAndSearchAdsReachTheirContainers() = runBlocking {
        HostProviders.online(RuntimeEnvironment.getApplication())
        val store = TestMediaStore.install()
        val file = store.add("report.pdf", OfficeMimeTypes.PDF_MIME)
        val pdfs = open(OfficeMimeTypes.PDF)
        // Online, the top container gets an ad on opening, the banner container once a search
        // runs, and the bottom container on the BOOKMARK screen.
        assertTrue(pdfs.binding.adViewTop.childCount > 0)
        pdfs.binding.ivSearch.performClick()
        pdfs.binding.etSearch.setText("rep")
        settle()
        assertTrue(pdfs.binding.adViewBanner.childCount > 0)
        repository().addBookmark(DocumentsModel(fileName = "report.pdf", fileMimeType = OfficeMimeTypes.PDF_MIME, absolutePath = file.absolutePath))
        assertTrue(open("BOOKMARK").binding.adViewBottom.childCount > 0)
    }
}
