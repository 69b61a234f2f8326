/*
 * Shows a PDF. onCreate wires up the toolbar, then either takes a content URI from the intent and
 * runs it through a coroutine, or builds a file URI from the DOCUMENT extra and goes through the
 * permission check to loadPdf. loadPdf checks that the file still exists, can start the ads, and
 * on the IO dispatcher loads the saved page and records path-backed files as recent. onPdfLoaded
 * or onPdfError ends each load; a password error loops back through the dialog into loadPdf. Back
 * leaves landscape first, otherwise it may show an interstitial before going home or finishing.
 */
package com.weldaren.views.activities

import ads2.AdPlacements
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.print.PrintManager
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.actions.ActionType
import app.ads.AdConfigManager
import app.ads.AdManager
import app.ads.config.LazyDependencyViewModel
import app.ads3.AdsViewModel
import app.base.BaseActivity
import app.binding.PdfViewerBinding
import app.dialog.PasswordDialogBinding
import app.documents.PdfPrintAdapter
import app.documents.coroutines.DocumentsViewModel
import app.documents2.ReaderBottomSheet
import app.nativead.NativeAdLoader
import app.preferences.AppPreferences
import app.ui.callbacks.DelayedAdShower
import app.ui.callbacks.FileNotExistsCoroutine
import app.ui.callbacks.InterstitialShowTask
import app.ui.callbacks.PageIndexVisibilityObserver
import app.ui.callbacks.PdfViewCallback
import app.ui.callbacks.ReaderAdsRunnable
import app.ui.callbacks.RecentFileSaveCoroutine
import app.ui.callbacks.ViewPdfAction
import app.ui.callbacks.ViewPdfActionRunnable
import app.ui.callbacks.ViewPdfAdLoader
import app.ui.callbacks.ViewPdfCallback
import app.ui.callbacks.ViewPdfLaunchContinuation
import app.ui.callbacks.viewPdfLoadPageCoroutine
import app.ui.callbacks.viewPdfSaveDocumentCoroutine
import app.utils.AppUtils
import com.dorrodex.GoogleMobileAdsConsentManager
import com.dorrodex.newads.remote.NativeBannerRemote
import com.garvinia.models.DocumentsModel
import com.github.barteksc.pdfviewer.PDFView
import com.shockwave.pdfium.PdfPasswordException
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.CoroutineLauncher
import pdf.scroll.PageScrollHandle
import java.io.File

/**
 * The PDF screen: opens a document from the app's lists (DOCUMENT extra) or from another app
 * (VIEW intent data) in the PDF view, with the toolbar, the menu sheet and the screen's ads.
 */
class ViewPdf : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INT = 0
        const val NO_FLAGS = 0
        const val DEFAULT_STATE = 0
        const val viewerFlag = 0
    }

    /** Flags of the rename action on the title. */
    class SearchState {
        @JvmField var isSearching = false
        @JvmField var isSearchVisible = false
    }

    /**
     * NONE-mode lazies are not thread-safe, so these must first be read on the main thread;
     * setContentView in onCreate is the first read of binding.
     */
    val binding: PdfViewerBinding by lazy(LazyThreadSafetyMode.NONE) { ViewPdfAction(this, 4).invoke() as PdfViewerBinding }
    val readerViewModel: LazyDependencyViewModel by lazy(LazyThreadSafetyMode.NONE) { getInjectViewModel<LazyDependencyViewModel>() }
    val documentsViewModel: DocumentsViewModel by lazy(LazyThreadSafetyMode.NONE) { getInjectViewModel<DocumentsViewModel>() }
    val interstitialHelper: NativeAdLoader by lazy(LazyThreadSafetyMode.NONE) { getInjectViewModel<NativeAdLoader>() }
    val adsViewModel: AdsViewModel by lazy(LazyThreadSafetyMode.NONE) { getInjectViewModel<AdsViewModel>() }
    /**
     * Unlike the others, this lazy is synchronized, so it is created once even when first read
     * from several threads.
     */
    val adPlacements: AdPlacements by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdPlacements() }
    val nativeBannerRemote: NativeBannerRemote by lazy(LazyThreadSafetyMode.NONE) { ViewPdfAction(this, 7).invoke() as NativeBannerRemote }
    /**
     * Kept as a Lazy object rather than a delegated property, so callers go through value, as
     * checkConsentAndLoad does.
     */
    @JvmField val consentManager: Lazy<GoogleMobileAdsConsentManager> =
        lazy(LazyThreadSafetyMode.NONE) { ViewPdfAction(this, 6).invoke() as GoogleMobileAdsConsentManager }
    val searchState = SearchState()

    /**
     * Starts as an empty model; onCreate replaces it with the DOCUMENT extra or, for a URI, with
     * pdfDocumentModel.
     */
    @JvmField var document = DocumentsModel()
    /**
     * For a URI opening, onCreate assigns this to document, so both properties then point to the
     * same model.
     */
    val pdfDocumentModel = DocumentsModel()
    /**
     * Assigned on both paths of onCreate; onPause checks isInitialized, so a pause before
     * assignment skips the save.
     */
    lateinit var uri: Uri
    var initialPage = 0
    var mOrientation = false
    /**
     * Set by the password dialog and reused by printDocument; while it is null, printing passes an
     * empty string.
     */
    var password: String? = null
    @JvmField var backPressPending = false
    @JvmField var showingAd = false
    @JvmField var isOpeningFromUri = false
    @JvmField var dialogHolder: ReaderBottomSheet? = null

    /** Result of a native-banner request: schedules its refresh. */
    @JvmField val onFetchAction: (Any?) -> Unit = { ViewPdfCallback(this, 0).invoke(it) }
    /** Run by the refresh timer: requests the native banner again. */
    @JvmField val backAction: () -> Unit = { ViewPdfAction(this, 9).invoke() }
    /**
     * Does nothing when no sheet is held.
     */
    @JvmField val dismissAction: () -> Unit = { dialogHolder?.dismiss() }

    /**
     * Both views are read through binding, which inflates the layout on first access.
     */
    val text: TextView get() = binding.pageCounter
    val pdfView: PDFView get() = binding.pdfView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Any intent data switches the screen to the URI path, and the DOCUMENT extra is then
        // replaced by pdfDocumentModel.
        isOpeningFromUri = intent?.data != null
        // Without the extra an empty model is used, and its default fileName becomes the title.
        document = intent?.getParcelableExtra("DOCUMENT") ?: DocumentsModel()
        binding.toolbarBinding.titleText.text = document.fileName
        binding.toolbarBinding.backButton.setOnClickListener { ViewPdfCallback(this, 5).invoke(it) }
        binding.toolbarBinding.shareButton.setOnClickListener { ViewPdfCallback(this, 6).invoke(it) }
        binding.toolbarBinding.fullScreenButton.setOnClickListener { ViewPdfCallback(this, 7).invoke(it) }
        binding.toolbarBinding.moreButton.setOnClickListener { ViewPdfCallback(this, 8).invoke(it) }
        binding.pdfView.setOnClickListener { app.document.ui.LambdaDispatcher(4, this, binding).invoke(it) }
        // The link dialog gets its texts from resources before any load, so a tapped link already
        // has them.
        pdfView.setLINK_DIALOG_TITLE(getString(R.string.open_link))
        pdfView.setLINK_DIALOG_DESCRIPTION(getString(R.string.do_you_want_to_open_this_link))
        pdfView.setLINK_DIALOG_QUESTION_MARK(getString(R.string.question_mark))
        pdfView.setLINK_DIALOG_OPEN(getString(R.string.open))
        pdfView.setLINK_DIALOG_CANCEL(getString(R.string.cancel))
        ViewPdfAction(this, 22).invoke()
        // it == true turns a null orientation value into false.
        readerViewModel.orientation.observe(this) { ViewPdfCallback(this, 3).invoke(it == true) }
        if (isOpeningFromUri) {
            // This cannot be null, because isOpeningFromUri was set from this same value above.
            uri = intent.data!!
            document = pdfDocumentModel
            ViewPdfActionRunnable(this, 0).run()
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.Main, null, ViewPdfLaunchContinuation(this, null), 2)
            AppUtils.logMessage("ViewPdfLogs", "opened from uri: $uri", false)
        } else {
            // A list document gets a file URI from its absolutePath, so onPause can save state on
            // both paths.
            uri = Uri.fromFile(File(document.absolutePath))
            checkPermissionAndLoadFile(false)
        }
    }

    /** Opens the file once the storage permission is there; asks for it otherwise. */
    fun checkPermissionAndLoadFile(isInterstitialAdShowing: Boolean) {
        // URI openings skip the storage permission check. Ads load only when no interstitial is
        // showing: a call with true runs loadPdf(true, false).
        if (isOpeningFromUri || AppUtils.hasStoragePermission(this)) loadPdf(true, !isInterstitialAdShowing)
        else ViewPdfCallback(this, 4).invoke(this)
    }

    /** Loads the document into the view at the saved page; with loadAds the screen's ads come too. */
    fun loadPdf(showProgress: Boolean, loadAds: Boolean) {
        // A path-backed document whose file is gone goes to FileNotExistsCoroutine and the load
        // stops; URI openings and isFromAsset documents skip this check.
        if (!isOpeningFromUri && !intent.getBooleanExtra("isFromAsset", false) && !File(document.absolutePath).exists()) {
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.Main, null, FileNotExistsCoroutine(this, null), 2)
            return
        }
        if (showProgress) binding.progressBar.visibility = android.view.View.VISIBLE
        if (loadAds) ReaderAdsRunnable(this, AppPreferences.isPremium(), 1).invoke()
        // Runs on the IO dispatcher within lifecycleScope, so the work is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            viewPdfLoadPageCoroutine()
            // Only documents with a non-empty absolutePath are saved as recent.
            if (document.absolutePath.isNotEmpty()) RecentFileSaveCoroutine(this@ViewPdf, null).invoke(this, null)
        }
    }

    /** The load listener: the counter gets the page total. */
    fun onPdfLoaded(pageCount: Int) {
        binding.progressBar.visibility = android.view.View.GONE
        binding.footerBinding.root.visibility = android.view.View.GONE
        // currentPage is zero-based, so page one of a 12-page file shows as 1 / 12.
        text.text = "${pdfView.currentPage + 1} / $pageCount"
    }

    /** The error listener: an encrypted document asks for its password, anything else checks the file. */
    fun onPdfError(error: Throwable?) {
        binding.progressBar.visibility = android.view.View.GONE
        // Only PdfPasswordException opens the password dialog; any other error, including null,
        // goes to ViewPdfActionRunnable 3.
        if (error is PdfPasswordException) showPasswordDialog() else ViewPdfActionRunnable(this, 3).run()
    }

    fun showPasswordDialog() {
        val dialogBinding = PasswordDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        // Cancelling leaves the screen through the same path as the back key.
        dialogBinding.btnNegative.setOnClickListener { dialog.dismiss(); handleBackPressInterstitial() }
        dialogBinding.visibilityToggle.setOnClickListener(app.documents2.ClickHandler(5, kotlin.jvm.internal.Ref.BooleanRef(), dialogBinding))
        dialogBinding.btnPositive.setOnClickListener {
            val entered = dialogBinding.passwordField.text?.toString()
            // Null or blank input only shows a toast, and the dialog stays open.
            if (entered.isNullOrBlank()) {
                AppUtils.showToast(this, getString(R.string.empty_password))
            } else {
                password = entered
                dialog.dismiss()
                // Reloads with the stored password and without starting the ads again.
                loadPdf(true, false)
            }
        }
        dialog.show()
    }

    /** The scroll handle's tap: asks for a page number and hands it to the menu's go-to-page action. */
    fun showGoToPageDialog() {
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // The typed number becomes a zero-based index: 5 gives 4, and empty or non-numeric text
        // gives 0 - 1 = -1, which is passed on unchanged.
        AlertDialog.Builder(this).setTitle(R.string.go_to_page).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                PdfViewCallback(this, 0).invoke(ActionType.GOTO_PAGE, (input.text.toString().toIntOrNull() ?: 0) - 1)
            }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    /** The fragment manager under the shrunk name the tap handler (LambdaDispatcher 4) calls. */
    fun s(): androidx.fragment.app.FragmentManager = supportFragmentManager

    /**
     * Each call creates a new handle that reports its visibility changes to
     * PageIndexVisibilityObserver.
     */
    fun newScrollHandle(): PageScrollHandle = PageScrollHandle(this, PageIndexVisibilityObserver(binding, this))

    fun printDocument() {
        val printManager = getSystemService(PRINT_SERVICE) as PrintManager
        // Prints the file at absolutePath with the stored password, or an empty one if none was
        // entered.
        printManager.print(document.fileName, PdfPrintAdapter(document.absolutePath, password ?: ""), null)
    }

    fun updateViewDarkMode() {
        AppUtils.logMessage("ViewPdfLogs", "night mode: ${AppPreferences.isNightMode()}", false)
        // Reloads with neither the progress bar nor the ads.
        loadPdf(false, false)
    }

    fun requestNewInterstitialAd() {
        // Premium users get DelayedAdShower, everyone else gets ViewPdfAdLoader with this screen's
        // placements; both run in lifecycleScope.
        if (AppPreferences.isPremium()) lifecycleScope.launch { DelayedAdShower(this@ViewPdf, false) }
        else lifecycleScope.launch { ViewPdfAdLoader(this@ViewPdf, true, adsViewModel, adPlacements) }
    }

    fun loadIntentInterstitial(forceShow: Boolean) {
        AppUtils.logMessage("ViewPdfLogs", "loadIntentInterstitial: $forceShow", false)
        // forceShow is only logged; the request is the same either way.
        requestNewInterstitialAd()
    }

    fun checkConsentAndLoad() {
        // The consent flow runs first, with InterstitialShowTask passed to run once it finishes.
        consentManager.value.gatherConsent(this, InterstitialShowTask(this, 1))
    }

    /**
     * Reloads with ads, since false tells the load that no interstitial is showing.
     */
    fun proceedAfterAd() = checkPermissionAndLoadFile(false)

    fun loadNativeBannerExperiment(premium: Boolean) {
        val observer = app.ui.callbacks.NativeBannerObserver(nativeBannerRemote.strategy, this, premium, 1)
        // The observer receives every premium value for as long as the activity lives.
        readerViewModel.premiumLiveData.observe(this) { observer.invoke(it) }
    }

    fun loadFileViewerAd(premium: Boolean) {
        // URI openings use the file-intent banner and its remote show flag; list openings use the
        // reader banner and its flag.
        val banner = if (isOpeningFromUri) adPlacements.fileIntentBanner else adPlacements.readerBanner
        banner.canRequestAd = AppPreferences.canRequestAds()
        val placements = adsViewModel.getRemoteConfig().adConfigModel
        banner.remoteConfig = if (isOpeningFromUri) placements.fileViewIntentBannerAd.show else placements.bannerViewReader.show
        // Only the second callback does anything: it passes the loaded key and ads to
        // PdfViewCallback 1.
        adsViewModel.loadBannerAd(banner, this, binding.topBinding.adViewContainer as android.widget.FrameLayout, premium, {}, { key, ads -> PdfViewCallback(this, 1).invoke(key, ads) }, {})
    }

    /** Back: the back-press interstitial when the opener asked for it, then home. */
    fun handleBackPressInterstitial() {
        // The interstitial needs both the showBackPressInter extra and a user who is not premium;
        // otherwise the screen goes home at once.
        if (intent?.hasExtra("showBackPressInter") == true && !AppPreferences.isPremium()) {
            // Captured once, so the placement and both callbacks below use the same branch.
            val intentOpen = isOpeningFromUri
            AdManager.`showFromActivity$default`(AdManager.INSTANCE, this,
                if (intentOpen) AdConfigManager.INTER_DOC_BACKPRESS_INTENT else AdConfigManager.INTER_DOC_BACKPRESS,
                { ViewPdfAction(this, if (intentOpen) 12 else 10).invoke() }, null,
                { ViewPdfAction(this, if (intentOpen) 13 else 11).invoke() }, 8)
        } else {
            openHomeActivity(true)
        }
    }

    /** OPEN_ACTIVITY false (opened from a list) just finishes; otherwise the home screen starts a new task. */
    fun openHomeActivity(shouldShowPremiumScreen: Boolean) {
        // Stops the helper's refresh timer before the screen is left.
        interstitialHelper.refreshTimer?.cancel()
        // A missing extra counts as true, so only an explicit false simply finishes.
        if (intent?.getBooleanExtra("OPEN_ACTIVITY", true) == false) {
            finish()
        } else {
            val homeIntent = Intent(this, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK, followed by finishAffinity, leaves MainActivity as the
            // only screen.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(homeIntent)
            finishAffinity()
        }
        AppUtils.logMessage("ViewPdfLogs", "openHomeActivity: $shouldShowPremiumScreen", false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In landscape, back first returns to portrait and sets the orientation LiveData to false;
        // only a second back leaves the screen.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            readerViewModel.orientation.value = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            handleBackPressInterstitial()
        }
    }

    override fun onResume() {
        super.onResume()
        ViewPdfActionRunnable(this, 1).run()
    }

    override fun onPause() {
        super.onPause()
        // Saves on the IO dispatcher in lifecycleScope, and only once uri has been set.
        if (this::uri.isInitialized) lifecycleScope.launch(Dispatchers.IO) { viewPdfSaveDocumentCoroutine() }
    }
}
