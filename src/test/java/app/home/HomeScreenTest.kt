/*
 * Drives MainActivity and its HomeFragment under Robolectric against files placed through
 * TestMediaStore. It checks listing, tiles, opening, selection, search, sort, the drawer, back
 * handling, row sheets, ads and update prompts. Each test installs a fresh store and adds files
 * whose modification seconds fix their order. It then calls open, which builds the activity and
 * pumps the main looper until loading settles. Clicks are followed by idle, so that posted work
 * reaches the views before asserting. Tests that leave home pause, stop, start and resume the same
 * controller held in main.
 */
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
import android.app.Activity
import android.content.Context
import app.HostProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.documents2.FileOptionsBottomSheet
import app.documents2.SortBottomSheet
import com.weldaren.views.activities.SettingsActivity

/** The home screen as MainActivity opens it: documents from storage, tiles, opening and selection. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Set by open, so that later steps can pause, stop and resume the very home activity that
     * started other screens.
     */
    private lateinit var main: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun open(): HomeFragment {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume before the looper is pumped.
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = main.get()
        // Thirty rounds of a real 20 ms sleep and 100 ms of looper time: the sleep lets work on
        // other threads run, and the looper advance delivers what it posted. That is about 0.6 s
        // of wall time and 3 s of looper time in all.
        repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // single() fails the test if no HomeFragment, or more than one, is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Ten rounds of a 50 ms sleep and 200 ms of looper time, about 0.5 s real and 2 s simulated,
     * for work started by a click.
     */
    private fun idle() = repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    /** The row at [position], laid out on a phone-sized screen. */
    private fun row(home: HomeFragment, position: Int): View {
        lay(home.requireActivity())
        // The view holder is null for a position that is not laid out, so the !! makes an
        // off-screen row fail right here.
        return home.binding!!.rvDocuments.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun lay(activity: Activity) = activity.window.decorView.let {
        // Exact specs of 1080 by 1920 give the RecyclerView a real size; without a measure and
        // layout pass it has no children to find.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    /** Runs the drawer's slide (the host draws no frames) and tells whether it ends shown. */
    private fun drawerOpen(activity: MainActivity): Boolean {
        // computeScroll is called by hand three times to advance the drawer's scroller, then the
        // looper is pumped again before asking for visibility.
        idle(); repeat(3) { activity.binding.contentDrawer.computeScroll() }
        idle()
        return activity.binding.contentDrawer.isDrawerVisible(activity.binding.navigationView)
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so every call consumes one;
     * it gives null when nothing was started.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun assertOpenedAfterItsAd(fileName: String) {
        // A dialog that exists but is no longer showing means the ad's loading screen was shown
        // and then dismissed.
        assertTrue(ShadowDialog.getLatestDialog().let { it != null && !it.isShowing }) // the ad's loading screen came and went
        val intent = next() // then its dismissal opens the document (not the no-ad fallback)
        assertEquals(fileName, intent.getParcelableExtra<DocumentsModel>("DOCUMENT")!!.fileName)
        assertFalse(intent.hasExtra("showBackPressInter"))
    }

    /**
     * Reads the fragment's document list, not the drawn rows, so it works without a layout pass.
     */
    private fun titles(home: HomeFragment): List<String> = home.documents.map { it.fileName }

    @Test
    fun homeListsStoredDocumentsWithTypeCounts() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        store.add("notes.txt", OfficeMimeTypes.TXT_MIME, modifiedSeconds = 1)
        val home = open()
        // Newest modification first: letter.docx at 3 s, report.pdf at 2 s, notes.txt at 1 s.
        assertEquals(listOf("letter.docx", "report.pdf", "notes.txt"), titles(home))
        val tiles = home.binding!!.menuBinding
        // One PDF gives the singular "1 file"; no spreadsheets give "0 files".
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
        // Position 1 is report.pdf, because the newer letter.docx sits at position 0.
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
    fun onlineRowShowsFileOpenInterstitialThenOpensTheDocument() {
        TestMediaStore.install().add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        // Puts the host in online mode, so opening a row goes through the interstitial path.
        HostProviders.online(RuntimeEnvironment.getApplication())
        val home = open()
        row(home, 0).performClick(); idle()
        assertOpenedAfterItsAd("report.pdf")
    }

    @Test
    fun rowOfVanishedFileToastsAndOpensNothing() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        // The file is deleted after being added, so the store still lists it while the file is
        // gone. Being newest, it is row 0.
        store.add("gone.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3).delete()
        val home = open()
        row(home, 0).performClick(); idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.file_doesnt_exists), ShadowToast.getTextOfLatestToast())
        // Null means no activity was started after the toast.
        assertNull(next())
    }

    @Test
    fun homeWithoutDocumentsShowsBundledSampleWhichOpensFromAssets() {
        TestMediaStore.install()
        val home = open()
        // With an empty store, the bundled sample is the only row.
        assertEquals(listOf("sample.pdf"), titles(home))
        row(home, 0).performClick(); idle()
        // Starts the viewer from the intent the row produced, then checks that it stays open and
        // renders the sample's single page.
        val pdf = Robolectric.buildActivity(ViewPdf::class.java, next()).setup().get()
        idle()
        assertEquals(listOf(false, 1), listOf(pdf.isFinishing, pdf.pdfView.pageCount))
    }

    @Test
    fun longPressSelectsTapTogglesSelectAllAndDeleteRemovesFiles() {
        val store = TestMediaStore.install()
        val pdf = store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        val docx = store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        val home = open()
        val b = home.binding!!
        // A long press on row 0 (letter.docx) enters selection with a count of 1 and shows the
        // delete icon.
        row(home, 0).performLongClick(); idle()
        assertEquals("1", b.footerLabel.text.toString())
        assertEquals(View.VISIBLE, b.iconThree.visibility)
        // Tapping row 1 adds report.pdf, bringing the count to 2 and checking the select-all box;
        // the second tap removes it again.
        row(home, 1).performClick(); idle()
        assertEquals("2", b.footerLabel.text.toString())
        assertTrue(b.checkBox.isChecked)
        row(home, 1).performClick(); idle()
        assertEquals("1", b.footerLabel.text.toString())
        // Deletes the one file still selected, letter.docx, once the dialog's positive button is
        // pressed.
        b.iconThree.performClick(); idle()
        ShadowDialog.getLatestDialog().let { (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
        assertFalse(docx.exists())
        assertTrue(pdf.exists())
        // The media scanner is asked to drop the deleted file's row (the host runs no scanner).
        assertEquals(setOf(docx.absolutePath), ShadowMediaScannerConnection.getSavedPaths())
    }

    /** Home with a PDF and a DOCX, its search bar opened. */
    private fun searching(): HomeFragment {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        // iconEight opens the search bar before the fragment is handed back.
        return open().also { it.binding!!.iconEight.performClick(); idle() }
    }

    @Test
    fun searchBarFiltersAsTypedAndCloseRestores() {
        val home = searching()
        val b = home.binding!!
        assertEquals(View.VISIBLE, b.rlSearch.visibility)
        // Upper-case "LETT" still matches letter.docx, so the filter ignores case.
        b.searchInput.setText("LETT"); idle()
        assertEquals(listOf("letter.docx"), titles(home))
        // iconOne closes the search and brings back the full list in date order.
        b.iconOne.performClick(); idle()
        assertEquals(listOf("letter.docx", "report.pdf"), titles(home))
    }
    @Test
    fun searchWithNoMatchShowsNoFilesThenTypingAndClearingWork() {
        val home = searching()
        val b = home.binding!!
        b.searchInput.setText("zzz"); idle()
        // With no match, the list is empty and the empty placeholder is visible.
        assertEquals(listOf(emptyList<String>(), View.VISIBLE), listOf(titles(home), b.sortBinding.clEmpty.visibility))
        assertEquals(home.getString(R.string.no_files_found), b.sortBinding.titleText.text.toString())
        b.searchInput.setText("LETT"); idle()
        assertEquals(listOf("letter.docx"), titles(home))
        // Clearing the text restores both files without closing the bar.
        b.searchInput.setText(""); idle()
        assertEquals(listOf("letter.docx", "report.pdf"), titles(home))
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [TestMediaScanner::class]) // the scan after the delete completes, dropping the row
    fun deleteInDocumentDetailsReloadsHomeOnReturn() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        val home = open()
        // Home is stopped here, so the later start and resume is what makes it reload.
        main.pause().stop()
        // DocumentDetails is built directly with TYPE set to PDF, so its only row is report.pdf.
        val details = Robolectric.buildActivity(DocumentDetails::class.java, Intent(home.requireContext(), DocumentDetails::class.java).putExtra("TYPE", OfficeMimeTypes.PDF)).setup().get()
        idle(); lay(details)
        // A long press selects the row, the delete icon asks for confirmation, and the positive
        // button deletes it.
        details.binding.rvDocuments.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick(); idle()
        details.binding.ivDelete.performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // Back on home, only letter.docx remains and the PDF tile drops to 0.
        main.start().resume(); idle()
        assertEquals(listOf("letter.docx"), titles(home))
        assertEquals("0 files", home.binding!!.menuBinding.pdfCount.text.toString())
    }

    /** A delete in a type list, then a document opened from it and closed: back on home, the deleted file is gone. */
    @Test
    @org.robolectric.annotation.Config(shadows = [TestMediaScanner::class])
    fun deleteInDocumentDetailsThenViewerReloadsHomeOnReturn() {
        val store = TestMediaStore.install()
        store.add("boarding_pass.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 3)
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        val home = open()
        // The tile starts DocumentDetails for a result; the request is kept so that its code can
        // carry the result back to home.
        home.binding!!.menuBinding.clPdf.performClick(); idle()
        val request = shadowOf(main.get()).nextStartedActivityForResult
        main.pause().stop()
        val details = Robolectric.buildActivity(DocumentDetails::class.java, request.intent).setup()
        idle(); lay(details.get())
        details.get().binding.rvDocuments.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick(); idle()
        details.get().binding.ivDelete.performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // boarding_pass.pdf, the newer file, was row 0 and has been deleted. report.pdf is now row
        // 0 and opens in the viewer.
        lay(details.get()); details.get().binding.rvDocuments.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        assertEquals(ViewPdf::class.java.name, next().component!!.className)
        // Stopping and restarting DocumentDetails stands for returning from the viewer.
        details.pause().stop().start().resume(); idle() // back from the viewer
        assertEquals(Activity.RESULT_OK, shadowOf(details.get()).resultCode) // it recreated itself, handing home the reload
        details.get().onBackPressed()
        // Hands DocumentDetails' result code and intent to home's registry under the original
        // request code, as happens when that screen finishes.
        main.get().activityResultRegistry.dispatchResult(request.requestCode, shadowOf(details.get()).resultCode, shadowOf(details.get()).resultIntent)
        main.start().resume(); idle()
        assertEquals(listOf("report.pdf"), titles(home))
        assertEquals("1 file", home.binding!!.menuBinding.pdfCount.text.toString())
    }

    @Test
    fun openedFileShowsInRecentStripAndLabelOpensRecentDetails() {
        val store = TestMediaStore.install()
        val pdf = store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        val home = open()
        // The viewer records the open; home shows it from the recent table.
        kotlinx.coroutines.runBlocking { home.getViewModel().repository.addBookmark("report.pdf", pdf.absolutePath, OfficeMimeTypes.PDF_MIME) }
        idle()
        val b = home.binding!!
        assertEquals(View.VISIBLE, b.llRecentFiles.visibility)
        // itemBinding1 is the first slot of the recent strip.
        assertEquals("report.pdf", (b.itemBinding1.title as android.widget.TextView).text.toString())
        b.itemBinding1.container.performClick(); idle()
        assertEquals("report.pdf", next().getParcelableExtra<DocumentsModel>("DOCUMENT")!!.fileName)
        b.subtitleLabel.performClick(); idle()
        // The strip's label opens the type list with TYPE set to RECENT.
        assertEquals("RECENT", next().getStringExtra("TYPE"))
    }

    @Test
    fun onlineRecentStripShowsRecentInterstitialThenOpensTheDocument() {
        val pdf = TestMediaStore.install().add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        HostProviders.online(RuntimeEnvironment.getApplication())
        val home = open()
        kotlinx.coroutines.runBlocking { home.getViewModel().repository.addBookmark("report.pdf", pdf.absolutePath, OfficeMimeTypes.PDF_MIME) }
        idle()
        home.binding!!.itemBinding1.container.performClick(); idle()
        assertOpenedAfterItsAd("report.pdf")
    }

    @Test
    fun shareSelectedSendsFileProviderUris() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 3)
        val home = open()
        // Sharing with nothing selected only toasts.
        home.binding!!.iconNine.performClick(); idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_choose_files_to_share), ShadowToast.getTextOfLatestToast())
        // Row 1 is report.pdf, the older of the two files.
        row(home, 1).performLongClick(); idle()
        home.binding!!.iconNine.performClick(); idle()
        // The started intent wraps the send intent in EXTRA_INTENT. Its streams must be content
        // URIs ending in the file name, not file paths.
        val send = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uris = send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(1, uris.size)
        assertEquals("content", uris[0].scheme)
        assertTrue(uris[0].toString().endsWith("report.pdf"))
    }

    /** Each tap on the sheet's Bookmark stores or removes one bookmark; the next sheet's label, the tile and the toast follow. */
    @Test
    fun rowOptionsSheetBookmarkTogglesOnEveryTap() = kotlinx.coroutines.runBlocking {
        val store = TestMediaStore.install()
        val pdf = store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        val home = open()
        val repo = org.koin.java.KoinJavaComponent.get<app.documents.coroutines.DocumentsViewModel>(app.documents.coroutines.DocumentsViewModel::class.java)
        // Three rounds of expected sheet label and stored result: bookmark gives 1, remove
        // bookmark gives 0, and bookmark gives 1 again.
        for ((label, stored) in listOf(R.string.bookmark to 1, R.string.remove_bookmark to 0, R.string.bookmark to 1)) {
            row(home, 0).findViewById<View>(R.id.iv_more)!!.performClick(); idle()
            val sheet = home.parentFragmentManager.fragments.filterIsInstance<FileOptionsBottomSheet>().last().requireView()
            assertEquals(home.getString(label), sheet.findViewById<android.widget.TextView>(R.id.tv_bookmark)!!.text.toString())
            sheet.findViewById<View>(R.id.ll_bookmark)!!.performClick(); idle()
            assertEquals(stored, repo.bookmarkDao.getBookmark("report.pdf", pdf.absolutePath, OfficeMimeTypes.PDF_MIME))
            assertEquals(if (stored == 1) "1 file" else "0 files", home.binding!!.menuBinding.bookmarkCount.text.toString())
            assertEquals(home.getString(if (stored == 1) R.string.added_to_bookmark else R.string.removed_from_bookmark), ShadowToast.getTextOfLatestToast())
            // The sheet is gone after each tap, so the next round opens a new one.
            assertTrue(home.parentFragmentManager.fragments.none { it is FileOptionsBottomSheet })
        }
    }

    /** Every document is one row, in list and grid view; the slot reserved after every sixth takes no room. */
    @Test
    fun everyDocumentListedOnceInListAndGrid() {
        val store = TestMediaStore.install()
        // Files f0 to f12 get seconds 0 to 12, so newest first lists f12 down to f0.
        repeat(13) { store.add("f$it.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = it.toLong()) }
        val home = open()
        fun shown(): List<String> {
            val list = home.binding!!.rvDocuments
            // A 20000-pixel height lays out all rows at once. Children with zero height, the
            // reserved slots, are dropped from the titles read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 }.map { it.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString() }
        }
        val expected = (12 downTo 0).map { "f$it.pdf" }
        assertEquals(expected, shown())
        // iconFive opens the sort sheet; choosing grid and applying swaps in a GridLayoutManager.
        home.binding!!.iconFive.performClick(); idle()
        val sort = home.parentFragmentManager.fragments.filterIsInstance<SortBottomSheet>().single().requireView()
        sort.findViewById<View>(R.id.tv_grid_view)!!.performClick()
        sort.findViewById<View>(R.id.tv_apply)!!.performClick(); idle()
        assertTrue(home.binding!!.rvDocuments.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
        assertEquals(expected, shown())
    }

    @Test
    fun sortSheetSavesAndAppliesOrder() {
        val store = TestMediaStore.install()
        // By date these would read a.txt, c.docx, b.pdf; name ascending must give a.txt, b.pdf,
        // c.docx.
        store.add("b.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 1)
        store.add("a.txt", OfficeMimeTypes.TXT_MIME, modifiedSeconds = 3)
        store.add("c.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 2)
        val home = open()
        home.binding!!.iconFive.performClick(); idle()
        val v = home.parentFragmentManager.fragments.filterIsInstance<SortBottomSheet>().single().requireView()
        v.findViewById<View>(R.id.rb_by_name)!!.performClick()
        v.findViewById<View>(R.id.rb_ascending)!!.performClick()
        v.findViewById<View>(R.id.tv_apply)!!.performClick(); idle()
        assertEquals(listOf("a.txt", "b.pdf", "c.docx"), titles(home))
        // Applying the sheet also writes true under order_by_home.
        assertEquals(true, app.preferences.AppPreferences.preferences!!.getBoolean("order_by_home", false))
    }

    @Test
    fun scrollTopButtonReturnsToFirstRow() {
        val store = TestMediaStore.install()
        // Thirty rows overflow the 1920-pixel screen, so row 29 is reached only by scrolling.
        repeat(30) { store.add("f$it.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = it.toLong()) }
        val home = open()
        val list = home.binding!!.rvDocuments
        row(home, 0); list.scrollToPosition(29); row(home, 29)
        // iconSeven scrolls back; row(home, 0) lays out again so the layout manager reports the
        // new first position.
        home.binding!!.iconSeven.performClick(); row(home, 0)
        assertEquals(0, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        TestMediaStore.install()
        val home = open()
        val activity = home.requireActivity() as MainActivity
        val inner = activity.binding.innerBinding
        // The activity is laid out first, so that the drawer has a size to slide.
        lay(activity); home.binding!!.iconFour.performClick()
        assertTrue(drawerOpen(activity))
        // Each drawer row is clicked in turn, and each next() consumes the intent that row
        // started.
        inner.viewBookmarks!!.performClick(); idle()
        assertEquals("BOOKMARK", next().getStringExtra("TYPE"))
        inner.settingsButton!!.performClick(); idle()
        assertEquals(SettingsActivity::class.java.name, next().component!!.className)
        inner.shareButton!!.performClick(); idle()
        assertEquals(Intent.ACTION_SEND, next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        inner.viewPrivacyPolicy!!.performClick(); idle()
        // The privacy row starts an intent whose data string ends in privacy-policy.html.
        assertTrue(next().dataString!!.endsWith("privacy-policy.html"))
    }

    @Test
    fun backClosesDrawerLeavesSelectionThenNeedsSecondPress() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        val home = open()
        val activity = home.requireActivity() as MainActivity
        // The flag is stored before any press; with it set, the third press below gives the exit
        // toast.
        activity.getSharedPreferences("share_preferences", Context.MODE_PRIVATE).edit().putBoolean("rating", true).commit()
        lay(activity); home.binding!!.iconFour.performClick()
        assertTrue(drawerOpen(activity))
        // The first back closes the drawer, the next leaves selection, the third only toasts, and
        // the fourth finishes.
        activity.onBackPressed()
        assertFalse(drawerOpen(activity))
        row(home, 0).performLongClick(); idle()
        activity.onBackPressed(); idle()
        assertEquals(View.GONE, home.binding!!.checkBox.visibility)
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.tap_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun darkThemeTitleStaysReadableAfterSelectionMode() {
        TestMediaStore.install().add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        // Dark as the settings' theme dialog sets it: the saved code, then AppCompat's night mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("theme_pref", Context.MODE_PRIVATE).edit().putString("theme_code", "dm").commit()
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES)
        val home = open()
        row(home, 0).performLongClick(); idle()
        home.requireActivity().onBackPressed(); idle()
        val bar = (home.binding!!.layoutTwo.background as android.graphics.drawable.ColorDrawable).color
        // 4.5:1 is the WCAG minimum contrast for normal text, checked against the bar's colour
        // after selection ends.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(home.binding!!.footerLabel.currentTextColor, bar) > 4.5)
    }

    @Test
    fun notificationPermissionAskedFromSecondLaunch() {
        TestMediaStore.install()
        // The first launch asks for nothing; the second open() builds a new activity, which asks
        // for POST_NOTIFICATIONS.
        assertNull(shadowOf(open().requireActivity()).lastRequestedPermission)
        val second = open().requireActivity()
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(second).lastRequestedPermission.requestedPermissions[0])
    }
    @Test
    fun updateCheckStartsFlexibleFlowWhenPlayHasUpdate() {
        TestMediaStore.install()
        val activity = open().requireActivity() as MainActivity
        // The fake manager reports an update with version code 2. requestAppUpdate is private, so
        // it is called through reflection.
        val play = com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        activity.appUpdateManager = play
        MainActivity::class.java.getDeclaredMethod("requestAppUpdate").apply { isAccessible = true }.invoke(activity)
        idle()
        assertTrue(play.isConfirmationDialogVisible)
    }

    @Test
    fun homeNativeAndSearchBannerReachTheirContainers() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        HostProviders.online(RuntimeEnvironment.getApplication())
        // Online, the home native ad fills rightContainer, and opening search fills the banner
        // container.
        val b = open().binding!!
        idle()
        assertEquals(View.VISIBLE, b.rightContainer.visibility)
        assertTrue(b.rightContainer.childCount > 0)
        b.iconEight.performClick(); idle()
        assertTrue(b.adViewBanner.childCount > 0)
    }

    /**
     * Opens row 0's option sheet through iv_more, then taps the given item in the newest sheet and
     * pumps the looper.
     */
    private fun sheetRow(home: HomeFragment, id: Int) { row(home, 0).findViewById<View>(R.id.iv_more)!!.performClick(); idle()
        home.parentFragmentManager.fragments.filterIsInstance<FileOptionsBottomSheet>().last().requireView().findViewById<View>(id)!!.performClick(); idle() }

    @Test
    fun rowOptionsSheetRenamesPinsShortcutAndShowsInfo() {
        val store = TestMediaStore.install()
        val pdf = store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 1)
        val home = open()
        // Row 0 is report.pdf, the newer file. btnNegative applies the new name here, and the
        // extension is kept, giving summary.pdf.
        sheetRow(home, R.id.ll_rename)
        ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.etRename)!!.text = "summary"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNegative)!!.performClick(); idle()
        assertTrue(java.io.File(pdf.parent, "summary.pdf").exists())
        assertEquals("summary.pdf", titles(home)[0])
        sheetRow(home, R.id.ll_shortcut)
        val sm = RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager::class.java)!!
        // The pinned shortcut takes the name given by the rename before it.
        assertEquals("summary.pdf", sm.pinnedShortcuts.single().shortLabel.toString())
        sheetRow(home, R.id.ll_file_info)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.startsWith("summary.pdf"))
    }

    @Test
    fun renameOntoAnotherFilesNameIsRefused() {
        val store = TestMediaStore.install()
        // The two files hold different bytes, so reading both back shows neither one was
        // overwritten.
        val pdf = store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2, bytes = "mine".toByteArray())
        val other = store.add("other.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 1, bytes = "theirs".toByteArray())
        val home = open()
        sheetRow(home, R.id.ll_rename)
        ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.etRename)!!.text = "other"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNegative)!!.performClick(); idle()
        assertEquals(home.getString(R.string.file_name_taken), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("mine", "theirs"), listOf(pdf.readText(), other.readText()))
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [TestMediaScanner::class]) // the scan after the delete completes, dropping the row
    fun rowOptionsDeleteRemovesTheRow() {
        val store = TestMediaStore.install()
        store.add("report.pdf", OfficeMimeTypes.PDF_MIME, modifiedSeconds = 2)
        store.add("letter.docx", OfficeMimeTypes.DOCX_MIME, modifiedSeconds = 1)
        val home = open()
        // Deleting report.pdf, row 0, through the sheet leaves only letter.docx once the scan
        // shadow completes.
        sheetRow(home, R.id.ll_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("letter.docx"), titles(home))
    }

    @Test
    fun backShowsExitSheetWhenItsAdIsReady() {
        TestMediaStore.install()
        val activity = open().requireActivity() as MainActivity
        // With an exit ad already set, back shows the exit sheet, whose ad title must read Ad.
        activity.getViewModel().exitNativeAd = com.google.android.gms.ads.nativead.NativeAd("exit")
        activity.onBackPressed(); idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.documents2.SortViewModel>().single()
        assertEquals("Ad", sheet.requireView().findViewById<android.widget.TextView>(R.id.tvAdTitle)!!.text.toString())
    }

    @Test
    fun backOffersRateUsOnceADayWhenOnline() {
        TestMediaStore.install(); HostProviders.online(RuntimeEnvironment.getApplication())
        val activity = open().requireActivity() as MainActivity
        activity.getViewModel().exitNativeAd = null // online, the exit ad loads: without it
        activity.onBackPressed(); idle()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing && rate.findViewById<View>(R.id.ratingBar) != null)
        rate.cancel(); idle()
        assertEquals(activity.getString(R.string.tap_again_to_exit), ShadowToast.getTextOfLatestToast())
        // After 1.6 s of looper time a second back opens no new dialog, so exactly one dialog has
        // been shown and the activity keeps running.
        Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        activity.onBackPressed(); idle()
        assertTrue(ShadowDialog.getShownDialogs().size == 1 && !activity.isFinishing)
    }

    @Test
    fun downloadedUpdateShowsSnackbarWhoseInstallCompletesIt() {
        TestMediaStore.install()
        val activity = open().requireActivity() as MainActivity
        val play = com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        activity.appUpdateManager = play
        MainActivity::class.java.getDeclaredMethod("requestAppUpdate").apply { isAccessible = true }.invoke(activity)
        idle()
        // The fake walks through accept, download start and download complete, which brings up the
        // snackbar.
        play.userAcceptsUpdate(); play.downloadStarts(); play.downloadCompletes(); idle()
        val bar = activity.binding.root.rootView.findViewById<View>(com.google.android.material.R.id.snackbar_action) as android.widget.Button
        assertEquals(activity.getString(R.string.install), bar.text.toString())
        bar.performClick()
        // Its install action leads the fake manager to show its install splash screen.
        assertTrue(play.isInstallSplashScreenVisible)
    }

    @Test
    fun homeNativeReloadsWhenItsRefreshTimerRunsOut() {
        TestMediaStore.install(); HostProviders.online(RuntimeEnvironment.getApplication())
        val home = open()
        val first = home.binding!!.rightContainer.getChildAt(0)
        assertTrue(first != null && home.adLoader.refreshTimer != null)
        // Each 31-second advance runs past the refresh timer, so the container's first child must
        // be a new view each time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); idle()
        val second = home.binding!!.rightContainer.getChildAt(0)
        assertTrue(second != null && second !== first)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); idle()
        assertTrue(home.binding!!.rightContainer.getChildAt(0).let { it != null && it !== second })
    }
}
