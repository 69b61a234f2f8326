/*
 * ReaderActivity shows a document inside the office engine's view and answers the engine's
 * IMainFrame queries and events. It also routes launches, checks storage permission and places ads
 * around reading. A launch with a data URI goes through ad setup and the intent interstitial into
 * checkPermissionAndLoadFile, while other launches go there directly. checkPermissionAndLoadFile
 * leads to loadDocumentFromIntent, which either loads a DOCUMENT extra, hands the URI to
 * ReaderIntentLoader or falls back to the splash screen. The engine later calls openFileFinish,
 * which puts mainControl's view in layoutContainer and restores the page and colours. On back, the
 * timer and ads are released and routeIntent picks an interstitial plus the home or premium
 * destination, driven by the intent extras OPEN_ACTIVITY, IS_SHORTCUT, DOCUMENT and
 * showBackPressInter.
 */
package com.weldaren.views.activities

import ads2.AdPlacements
import app.ads3.AdsViewModel
import app.nativead.NativeAdLoader
import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.weldaren.AppOpenManager
import com.weldaren.BaseApp
import com.dorrodex.GoogleMobileAdsConsentManager
import com.dorrodex.newads.data.BannerAdInfo
import com.dorrodex.newads.data.NativeAdInfo
import com.dorrodex.newads.remote.NativeBannerRemote
import com.garvinia.models.DocumentsModel
import com.garvinia.utils.LocaleHelper
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.WPControl
import com.wxiwei.office.wp.scroll.WordScrollHandle
import app.binding.HomeScreenBinding
import dialogs.PermissionDialog
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import app.files.OfficeMimeTypes
import helpers.AdShownFlags
import app.ads.AdConfigManager
import app.ads.AdManager.INSTANCE as AdManager
import kotlinx.coroutines.launch
import ads.core.AdEventLogger
import app.documents2.ReaderBottomSheet
import parsing.LoadRecentsJob
import app.preferences.AppPreferences
import app.utils.AppUtils.fromHtml
import app.utils.AppUtils.goneView
import app.utils.AppUtils.hasStoragePermission
import app.utils.AppUtils.hideKeyboard
import app.utils.AppUtils.isAtLeastSdk
import app.utils.AppUtils.isLaunchedFromHistory
import app.utils.AppUtils.isNetworkAvailable
import app.utils.AppUtils.launchInScope
import app.utils.AppUtils.launchMain
import app.utils.AppUtils.logMessage
import app.utils.AppUtils.printLog
import app.utils.AppUtils.requestStoragePermission
import app.utils.AppUtils.runDelayed
import app.utils.AppUtils.setBackgroundColorRes
import app.utils.AppUtils.setSafeOnClickListener
import app.utils.AppUtils.setStatusBarColor
import app.utils.AppUtils.shareFile
import app.utils.AppUtils.showToast
import app.utils.AppUtils.showView
import app.ads.config.LazyDependencyViewModel
import com.wxiwei.office.system.PagesView as PageView
import app.ui.callbacks.ActionHandler
import app.ui.callbacks.ReaderIntentLoader
import app.ui.callbacks.loadReaderPage
import app.ui.callbacks.checkDocumentFile
import app.ui.callbacks.saveDocumentCoroutine
import java.io.File

/**
 * The engine calls the overridden IMainFrame members below to read viewer settings and report
 * layout, page, progress and action events.
 */
open class ReaderActivity : BaseActivity(), IMainFrame {

    /**
     * The options sheet opened from the toolbar's more button; its menu, details and progress
     * dialogs are dismissed on create, new intent, stop and destroy.
     */
    @JvmField var dialogHolder: ReaderBottomSheet? = null
    /**
     * Read only by openFileFinish to choose the night or light colour set; nothing in this class
     * assigns it.
     */
    @JvmField var isNightMode = false
    @JvmField var isOpenedFromIntent = false
    /**
     * The engine controller; openFileFinish places its view in the layout container, dispose
     * disposes and clears it, and the error path of doActionEvent uses its error kit.
     */
    @JvmField var mainControl: MainControl? = null
    /**
     * Created only for DOC and DOCX documents once the container has been laid out, and destroyed
     * in dispose for those same types.
     */
    @JvmField var wordScrollHandle: WordScrollHandle? = null
    /**
     * A zero-based page that openFileFinish jumps back to when a word or text document is laid out
     * again.
     */
    @JvmField var pageIndex: Int = 0
    var separatorView: View? = null
    private var isThumbnail = false
    /**
     * Combined with the presence of an intent in showBackPressAd and routeIntent, so setting it
     * picks the interstitial branches even when the showBackPressInter extra is absent.
     */
    @JvmField var isIntentPending = false

    /**
     * NONE mode skips synchronisation, so the first access must not race between threads.
     */
    val binding: HomeScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        HomeScreenBinding.inflate(layoutInflater)
    }
    /**
     * ViewModelProvider keeps one instance per activity across configuration changes; it holds
     * showProgress, isLandscape, notifyLayoutComplete, interstitialAd and the repository used
     * here.
     */
    val viewModel: LazyDependencyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[LazyDependencyViewModel::class.java]
    }
    /**
     * The timer is started in onResume with refreshCallback, cancelled and marked paused in
     * onPause, and stopped before leaving through back or openHomeActivity.
     */
    val timerController: NativeAdLoader by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[NativeAdLoader::class.java]
    }

    @JvmField var documentModel = DocumentsModel()
    private var isWriteLog = true

    /**
     * Held as a Lazy so checkConsent can delegate to it, and the consent manager is built only
     * when loadIntentOpenInterstitial first needs it.
     */
    @JvmField val consentManager: Lazy<GoogleMobileAdsConsentManager> = lazy(LazyThreadSafetyMode.NONE) {
        GoogleMobileAdsConsentManager()
    }
    private val checkConsent: GoogleMobileAdsConsentManager by consentManager

    private val logTag: String = "ReaderActivity -> "

    val adManager: AdsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AdsViewModel::class.java]
    }

    /**
     * Holds the reader and intent variants of the native and banner placements and the intent
     * interstitial; showPlacementAd and showLoadingInterstitial refresh their fields before each
     * load.
     */
    val adInfos: AdPlacements by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdPlacements() }

    val nativeBannerRemote: NativeBannerRemote by lazy { NativeBannerRemote() }

    /**
     * On each timer refresh this reloads the placement ad, choosing the intent variants when the
     * activity was opened with a data URI.
     */
    @JvmField val refreshCallback: () -> Unit = { showPlacementAd(intent?.data != null) }
    @JvmField val retryCallback: () -> Unit = {}
    @JvmField val backPressCallback: (Any?) -> Unit = {}

    /**
     * sw chooses between the intent and reader placement sets. Within each set, a remote flag
     * equal to 1L picks native and any other value picks banner; the matching container is shown
     * and the other hidden. For example, sw false with fileViewerPlacementAd 2 shows the banner
     * container and loads readerBanner. The consent state and remote show flag are copied into the
     * placement before it loads.
     */
    fun showPlacementAd(sw: Boolean) {
        if (sw) {
            if (adManager.getRemoteConfig().fileViewerPlacementAdIntent == 1L) {
                binding.nativeAdLayout.clAds.showView()
                (binding.bannerLayout.adViewContainer as FrameLayout).goneView()
                adInfos.intentNative.apply {
                    this.canRequestAd = AppPreferences.canRequestAds()
                    this.remoteConfig =
                        adManager.getRemoteConfig().adConfigModel.fileViewIntentNative.show
                }
                showNativeAd(adInfos.intentNative)
            } else {
                binding.nativeAdLayout.clAds.goneView()
                (binding.bannerLayout.adViewContainer as FrameLayout).showView()
                adInfos.intentBanner.apply {
                    this.canRequestAd = AppPreferences.canRequestAds()
                    this.remoteConfig =
                        adManager.getRemoteConfig().adConfigModel.fileViewIntentBannerAd.show
                }
                showBannerAd(adInfos.intentBanner)
            }
        } else {
            if (adManager.getRemoteConfig().fileViewerPlacementAd == 1L) {
                binding.nativeAdLayout.clAds.showView()
                (binding.bannerLayout.adViewContainer as FrameLayout).goneView()
                adInfos.readerNative.apply {
                    this.canRequestAd = AppPreferences.canRequestAds()
                    this.remoteConfig =
                        adManager.getRemoteConfig().adConfigModel.nativeViewReader.show
                }
                showNativeAd(adInfos.readerNative)
            } else {
                binding.nativeAdLayout.clAds.goneView()
                (binding.bannerLayout.adViewContainer as FrameLayout).showView()
                adInfos.readerBanner.apply {
                    this.canRequestAd = AppPreferences.canRequestAds()
                    this.remoteConfig =
                        adManager.getRemoteConfig().adConfigModel.bannerViewReader.show
                }
                showBannerAd(adInfos.readerBanner)
            }
        }
    }

    /**
     * Loads into the banner layout's container with the current premium state; all three callbacks
     * are no-ops.
     */
    fun showBannerAd(bannerAd: BannerAdInfo) {
        printLog("ReaderLog2:: bannerAd: $bannerAd")
        adManager.loadBanner(
            bannerAd, this@ReaderActivity, binding.bannerLayout.adViewContainer as FrameLayout,
            AppPreferences.isPremium(), {}, {}, {})
    }

    /**
     * Preloads a back-press interstitial only for non-premium users whose regular back-press ad is
     * not yet ready, and only when showBackPressInter is present or isIntentPending is set.
     * fromReaderBackPress picks the intent placement. In every case the document page is then
     * opened through loadReaderPage on the main scope.
     */
    fun showBackPressAd(fromReaderBackPress: Boolean) {
        intent?.hasExtra("showBackPressInter")
        // Kotlin's infix or and and evaluate both operands, unlike || and &&.
        if ((intent != null) or isIntentPending) {
            val hasBackPressInter = intent?.hasExtra("showBackPressInter") == true
            if (isIntentPending or hasBackPressInter) {
                if (!AppPreferences.isPremium() and !AdManager.isAdReady(AdConfigManager.INTER_DOC_BACKPRESS)) {
                    val interPlacement = if (fromReaderBackPress) {
                        AdConfigManager.INTER_DOC_BACKPRESS_INTENT
                    } else {
                        AdConfigManager.INTER_DOC_BACKPRESS
                    }
                    AdManager.loadInterstitial(this, interPlacement, {}, {})
                }
            }
        }

        launchMain(this) {
            loadReaderPage(this, this@ReaderActivity)
        }
    }

    /**
     * Offline or premium users skip the ad and go straight to loading the file. Otherwise the
     * loading interstitial is shown at once when ads may already be requested, or after consent
     * has been gathered.
     */
    fun loadIntentOpenInterstitial() {
        AdEventLogger.log("ReaderLog2: loadIntentOpenInterstitial->fromIntent:: true")
        if (isNetworkAvailable(this) && !AppPreferences.isPremium()) {
            if (AppPreferences.canRequestAds())
                showLoadingInterstitial(true)
            else checkConsent.gatherConsent(
                this@ReaderActivity
            ) { showLoadingInterstitial(true) }
        } else checkPermissionAndLoadFile(true)
    }

    /**
     * The first callback shows the native container, the middle one passes the key and ads to an
     * ActionHandler built on the native layout, and the last hides the container.
     */
    fun showNativeAd(nativeAd: NativeAdInfo) {
        println("ReaderLog2:: adsNative: ${nativeAd.adUnitId}")
        val nativeLayout = binding.nativeAdLayout
        adManager.loadNative(
            nativeAd, AppPreferences.isPremium(),
            { nativeLayout.clAds.showView() },
            { key, ads -> ActionHandler(this, nativeLayout, 1)(key, ads) },
            { nativeLayout.clAds.goneView() })
    }

    /**
     * With OPEN_ACTIVITY false (default true) and IS_SHORTCUT false (default false), the activity
     * just finishes and may open PremiumScreen first. Otherwise it starts a fresh task and closes
     * this one: PremiumScreen or MainActivity with storage permission, SplashActivity without.
     * PremiumScreen needs the flag, a non-premium user, a day since the stored time and a network
     * connection.
     */
    fun openHomeActivity(shouldShowPremiumScreen: Boolean) {
        val openActivity = intent?.getBooleanExtra("OPEN_ACTIVITY", true) ?: true
        val isFromShortcut = intent?.getBooleanExtra("IS_SHORTCUT", false) ?: false
        logMessage(
            "ReaderLogs",
            "ReaderActivity: openHomeActivity: openActivity: $openActivity & isFromShortcut: $isFromShortcut",
            false
        )
        getWordScrollHandleHolder().activeAd = null
        // Any failure while stopping the timer or destroying ads is printed and swallowed, so
        // navigation below still runs.
        try {
            timerController.stopTimer()
            if (getWordScrollHandleHolder().activeAd != null) {
                adManager.destroyBanner(adInfos.readerBanner.adKey)
                adManager.destroyBanner(adInfos.intentBanner.adKey)
                getWordScrollHandleHolder().activeAd = null
                adManager.destroyNative(adInfos.readerNative.adKey)
                adManager.destroyNative(adInfos.intentNative.adKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // For example, an intent carrying OPEN_ACTIVITY false and no IS_SHORTCUT takes this branch
        // and returns to whatever started the reader.
        if (!openActivity && !isFromShortcut) {
            if (shouldShowPremiumScreen and !AppPreferences.isPremium() and isDayElapsed() and isNetworkAvailable(this)) {
                startActivity(Intent(this, PremiumScreen::class.java))
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            finish()
        } else {
            val homeIntent = if (hasStoragePermission(this)) {
                if (shouldShowPremiumScreen and !AppPreferences.isPremium() and isDayElapsed() and isNetworkAvailable(this)) {
                    Intent(this, PremiumScreen::class.java)
                } else {
                    Intent(this, MainActivity::class.java)
                }
            } else {
                Intent(this, SplashActivity::class.java)
            }
            // NEW_TASK together with CLEAR_TASK makes the started screen the root of a new task,
            // and finishAffinity then closes this activity's task.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(homeIntent)
            finishAffinity()
        }
        // The exit animation is applied on both branches, after any entry animation set above.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Back-press routing. With showBackPressInter or isIntentPending, the back-press interstitial
     * is shown (DOCUMENT extra: regular placement; data URI: intent placement), and the user goes
     * home without the premium screen when it closes or fails. Otherwise the user goes home with
     * the premium screen allowed. History launches are skipped. The DOCUMENT and data checks are
     * independent, and an intent with neither makes no navigation call here.
     */
    fun routeIntent() {
        val openIntentInter = intent?.hasExtra("showBackPressInter")
        if ((intent != null) or isIntentPending) {
            if ((intent?.hasExtra("showBackPressInter") == true) or isIntentPending) {
                if (intent?.hasExtra("DOCUMENT") == true) {
                    if (!isLaunchedFromHistory(intent)) {
                        AdManager.showFromActivity(
                            this,
                            AdConfigManager.INTER_DOC_BACKPRESS,
                            { openHomeActivity(false) },
                            null,
                            { openHomeActivity(false) })
                    }
                }

                if (intent?.data != null) {
                    if (!isLaunchedFromHistory(intent)) {
                        AdManager.showFromActivity(
                            this,
                            AdConfigManager.INTER_DOC_BACKPRESS_INTENT,
                            { openHomeActivity(false) },
                            null,
                            { openHomeActivity(false) })
                    }
                }
            } else {
                if (intent?.data != null) {
                    if (!isLaunchedFromHistory(intent)) {
                        openHomeActivity(true)
                    }
                }

                if (intent?.hasExtra("DOCUMENT") == true) {
                    if (!isLaunchedFromHistory(intent)) {
                        openHomeActivity(true)
                    }
                }
            }
        } else {
            if (intent?.data != null) {
                if (!isLaunchedFromHistory(intent)) {
                    openHomeActivity(true)
                }
            }

            if (intent?.hasExtra("DOCUMENT") == true) {
                if (!isLaunchedFromHistory(intent)) {
                    openHomeActivity(true)
                }
            }
        }
    }

    /**
     * OPEN_ACTIVITY (default true) or a null intent starts SplashActivity and closes the task's
     * activities; an explicit false only finishes this activity.
     */
    fun openSplashActivity() {
        getWordScrollHandleHolder().activeAd = null
        if (intent == null || intent.getBooleanExtra("OPEN_ACTIVITY", true)) {
            startActivity(Intent(this, SplashActivity::class.java))
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            finishAffinity()
        } else finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Shows the loading overlay with its HTML title; the interstitial work runs only when
     * fromIntent is true. The overlay is hidden again by checkPermissionAndLoadFile, and by the
     * two-second delay set in onCreate.
     */
    fun showLoadingInterstitial(fromIntent: Boolean) {
        val loadingLayout = binding.loadingLayout
        loadingLayout.root.visibility = View.VISIBLE
        loadingLayout.tvTitle.text = fromHtml(getString(R.string.document_reader_title))
        if (fromIntent) {
            val use = adManager
            val placements = adInfos
            placements.intentInterstitial.apply {
                this.canRequestAd = AppPreferences.canRequestAds()
                this.remoteConfig =
                    adManager.getRemoteConfig().adConfigModel.fileViewInterIntentAd.show
            }

            // Records whether the app is in the background; a missing appOpenManager counts as not
            // in the background.
            AppOpenManager.isOpenAdNotShown = BaseApp.appOpenManager?.isAppInbackground() == true
            // In the background the interstitial request is skipped and only the file load runs;
            // in the foreground the intent interstitial is requested first and the file load is
            // launched right after, without waiting for the ad.
            if (BaseApp.appOpenManager?.isAppInbackground() == true) {
                lifecycleScope.launch {
                    checkPermissionAndLoadFile(fromIntent)
                }
            } else {
                use.loadInterstitial(
                    placements.intentInterstitial,
                    AppPreferences.isPremium(),
                    {},
                    {},
                    {},
                    {}
                )
                lifecycleScope.launch {
                    checkPermissionAndLoadFile(fromIntent)
                }
            }
        }
    }

    override fun isShowProgressBar(): Boolean {
        // Defaults to true until showProgressBar has stored a value.
        return viewModel.showProgress.value ?: true
    }

    override fun isTouchZoom(): Boolean = true

    override fun isShowTXTEncodeDlg(): Boolean = true

    override fun isPopUpErrorDlg(): Boolean = true

    override fun isIgnoreOriginalSize(): Boolean = false

    override fun isShowFindDlg(): Boolean = true

    override fun getTXTDefaultEncode(): String = "GBK"

    override fun isZoomAfterLayoutForWord(): Boolean = false

    override fun getTopBarHeight(): Int = 0

    override fun getBottomBarHeight(): Int = 0

    override fun isChangePage(): Boolean = true

    override fun isDrawPageNumber(): Boolean = true

    override fun getWordDefaultView(): Byte = 0

    override fun getPageListViewMovingPosition(): Byte = 0

    override fun isShowZoomingMsg(): Boolean = true

    override fun onEventMethod(
        view: View?,
        event1: MotionEvent?,
        event2: MotionEvent?,
        xValue: Float,
        yValue: Float,
        eventMethodType: Byte
    ): Boolean =
        false

    override fun isShowPasswordDlg(): Boolean = true

    override fun showProgressBar(b: Boolean) {
        // Stored in the view model, so isShowProgressBar reports the last value the engine set.
        viewModel.showProgress.value = b
    }

    override fun updateViewImages(viewList: MutableList<Int>?) {
    }

    override fun changePage(i: Int) {
        // The page the engine reports is stored one lower; for example, a report of 5 stores 4,
        // which openFileFinish later passes back to the word control.
        pageIndex = i - 1
    }

    override fun changeZoom() {
    }

    override fun setFindBackForwardState(b: Boolean) {
    }

    override fun completeLayout() {
        // The event is forwarded only when notifyLayoutComplete is true; its ID is also among
        // those doActionEvent acknowledges with true.
        logMessage(logTag, "doActionEvent: completeLayout", false)
        if (viewModel.notifyLayoutComplete.value == true) {
            mainControl?.mainFrame?.doActionEvent(788529152, "")
        }
    }

    override fun getTemporaryDirectory(): File {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // storage is used then.
        return getExternalFilesDir(null) ?: filesDir
    }

    override fun isWriteLog(): Boolean = isWriteLog

    override fun setWriteLog(writeLog: Boolean) {
        this.isWriteLog = writeLog
    }

    override fun isThumbnail(): Boolean = isThumbnail

    override fun setThumbnail(isThumbnail: Boolean) {
        this.isThumbnail = isThumbnail
    }

    override fun getViewBackground(): Any {
        // Follows the dark-mode preference, not isNightMode, and returns a colour int boxed as
        // Any.
        return if (AppPreferences.isDarkMode()) ContextCompat.getColor(
            this,
            R.color.bg_dark
        ) else ContextCompat.getColor(
            this,
            R.color.bg_light
        )
    }

    override fun fullScreen(b: Boolean) {
        // The flag is ignored; the click flips the requested orientation, as the toolbar button
        // does.
        binding.toolbar.ivFullScreen.performClick()
    }

    override fun getLocalString(s: String?): String {
        // The string resource is looked up by name. An unknown or null name gives id 0,
        // getString(0) throws Resources.NotFoundException, and the loading text is returned
        // instead.
        return try {
            val resId = resources.getIdentifier(s, "string", packageName)
            resources.getString(resId)
        } catch (e: Exception) {
            e.printStackTrace()
            resources.getString(R.string.DIALOG_LOADING)
        }
    }

    override fun getAppName(): String {
        return getString(R.string.app_name)
    }

    override fun getActivity(): Activity? {
        // Callers get null once the activity is finishing or destroyed.
        return if (!isFinishing && !isDestroyed) this else null
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun error(errorCode: Int) {
        // Engine errors are only logged; nothing is shown to the user here.
        logMessage(logTag, "doActionEvent: error: errorCode: $errorCode", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.onAttach(this)
        // A launch from recents goes to the splash screen and returns before setContentView, so no
        // views or ads are set up.
        if (intent != null && isLaunchedFromHistory(intent)) {
            openSplashActivity()
            return
        }
        setContentView(binding.root)
        adManager.initAds {}

        // The toolbar is hidden in landscape and shown again in portrait.
        viewModel.isLandscape.observe(this) { landscape ->
            if (landscape == true) {
                binding.toolbar.toolbarLayout.goneView()
            } else {
                binding.toolbar.toolbarLayout.showView()
            }
        }

        binding.apply {
            this.toolbar.ivBack.setSafeOnClickListener {
                onBackPressed()
            }
            this.toolbar.ivShare.setSafeOnClickListener {
                shareFile(this@ReaderActivity, documentModel.absolutePath)
            }
            this.toolbar.ivFullScreen.setSafeOnClickListener {
                // isLandscape is then updated from the new configuration by onConfigurationChanged
                // or loadDocumentFromIntent, and the observer above hides or shows the toolbar.
                requestedOrientation = if (viewModel.isLandscape.value == true) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            this.layoutContainer.setSafeOnClickListener {
                toolbar.toolbarLayout.visibility =
                    if (toolbar.toolbarLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            this.toolbar.ivMore.setSafeOnClickListener {
                dialogHolder = ReaderBottomSheet(this@ReaderActivity).apply { show(documentModel) }
            }
        }
        // The loading overlay is hidden after two seconds even if no load step has hidden it yet.
        runDelayed({ binding.loadingLayout.root.goneView() }, 2000L)
        logMessage("ReaderLogs", "ReaderActivity: onCreate: data: ${intent.data}", false)
        dialogHolder?.menuDialog?.dismiss()
        dialogHolder?.detailsDialog?.dismiss()
        dialogHolder?.progressDialog?.dismiss()

        val incomingDocumentUri = intent?.data
        if (incomingDocumentUri != null) {
            // Marking OPEN_ACTIVITY true makes openHomeActivity and openSplashActivity rebuild the
            // task instead of merely finishing.
            intent?.putExtra("OPEN_ACTIVITY", true)
            AppOpenManager.isOpenAdNotShown = true
            // For URI launches the intent interstitial path starts only after ads are initialised;
            // other launches check permission and load immediately.
            adManager.initAds { loadIntentOpenInterstitial() }
        } else {
            checkPermissionAndLoadFile(false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The window goes full screen in landscape; exceptions are printed and ignored.
        super.onConfigurationChanged(newConfig)
        try {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // Portrait mode
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    viewModel.isLandscape.value = false
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    // Landscape mode
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    viewModel.isLandscape.value = true
                }

                else -> {}
            }
            // The saved language is applied again after each configuration change.
            LocaleHelper.setLocale(this, LocaleHelper.getLanguage(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // Dialog dismissal is posted through launchMain rather than run inline.
            launchMain(this) { dismissDialogs() }
            viewModel.isLandscape.removeObservers(this)
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // After setIntent every later intent read in this class, including the putExtra below,
        // uses the new intent.
        setIntent(newIntent)
        dialogHolder?.menuDialog?.dismiss()
        dialogHolder?.detailsDialog?.dismiss()
        dialogHolder?.progressDialog?.dismiss()
        intent?.putExtra("OPEN_ACTIVITY", true)
        val incomingDocumentUri = newIntent.data
        // Routing matches onCreate, but there is no launched-from-history check here.
        if (incomingDocumentUri != null) {
            AppOpenManager.isOpenAdNotShown = true
            adManager.initAds { loadIntentOpenInterstitial() }
        } else {
            checkPermissionAndLoadFile(false)
        }
    }

    /**
     * super.onBackPressed is not called, so leaving happens only through routeIntent. In landscape
     * a back press only returns to portrait.
     */
    override fun onBackPressed() {
        try {
            timerController.stopTimer()
            if (getWordScrollHandleHolder().activeAd != null) {
                adManager.destroyBanner(adInfos.readerBanner.adKey)
                adManager.destroyBanner(adInfos.intentBanner.adKey)
                getWordScrollHandleHolder().activeAd = null
                adManager.destroyNative(adInfos.readerNative.adKey)
                adManager.destroyNative(adInfos.intentNative.adKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logMessage(
            "ReaderLogs",
            "ReaderActivity: onBackPressed - interstitialAd: ${viewModel.interstitialAd.value}",
            false
        )
        if (viewModel.isLandscape.value == true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            routeIntent()
        }
    }

    override fun onResume() {
        // The timer is started before super.onResume, with the refresh interval taken from the
        // native banner remote settings.
        timerController.startTimer(nativeBannerRemote.refresh.nativeRefresh.toRefresh, refreshCallback)
        super.onResume()
        // When the stored launch source is "sd", the placement ad is reloaded after one second.
        if (AdShownFlags.getLaunchSource(this) == "sd") {
            runDelayed({ showPlacementAd(intent?.data != null) }, 1000L)
        }
        adManager.resumeAd(adInfos.readerBanner.adKey)
        adManager.resumeAd(adInfos.intentBanner.adKey)
    }

    override fun onStop() {
        super.onStop()
        launchMain(this) { dismissDialogs() }
    }

    private fun dismissDialogs() {
        dialogHolder?.menuDialog?.dismiss()
        dialogHolder?.detailsDialog?.dismiss()
        dialogHolder?.progressDialog?.dismiss()
    }

    override fun setIgnoreOriginalSize(variable: Boolean) {
    }

    override fun updateToolsbarStatus() {
    }

    override fun doActionEvent(actionID: Int, obj: Any?): Boolean {
        // ID 0 acts as back, 15 opens the URL string resource in a viewer, 25 sets the title from
        // obj, and 536870913 shares the current file. The listed IDs are acknowledged with true
        // and unknown IDs return false. A thrown exception is written to the engine's error log
        // and still returns true.
        try {
            when (actionID) {
                0 -> {
                    onBackPressed()
                    return true
                }

                15 -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(resources.getString(R.string.sys_url_wxiwei))
                        )
                    )
                    return true
                }

                20 -> {
                    updateToolsbarStatus()
                    return true
                }

                25 -> {
                    // obj must be a String or null; any other type throws and is caught below.
                    setTitle(obj as String?)
                    return true
                }

                536870913 -> {
                    shareFile(this@ReaderActivity, documentModel.absolutePath)
                    return true
                }

                // Events the viewer raises that need no handling here
                268435464, 805306369, 1073741828, 536870912,
                536870937, 536870938, 536870939, 536870940, 536870941,
                788529152, 788529153, 788529154 -> return true

                else -> return false
            }
        } catch (e: Exception) {
            mainControl!!.sysKit.errorKit.writerLog(e)
            return true
        }
    }

    override fun dispose() {
        // The scroll handle exists only for DOC and DOCX, so it is destroyed only for those types,
        // before the controller is disposed.
        if (documentModel.fileMimeType == OfficeMimeTypes.DOC || documentModel.fileMimeType == OfficeMimeTypes.DOCX) {
            wordScrollHandle?.destroyLayout()
        }
        mainControl?.dispose()
        mainControl = null
        val container = binding.layoutContainer
        // The child count is read once, and each PageView child is released without being removed
        // from the container.
        val childCount = container.childCount
        for (i in 0 until childCount) {
            val view = container.getChildAt(i)
            if (view is PageView) {
                view.release()
            }
        }
    }

    override fun openFileFinish() {
        logMessage(
            this.javaClass.name, "ReaderActivityLogs: openFileFinish", false
        )
        // Only documents with a path are saved to recents, through the view model's scope.
        if (documentModel.absolutePath.isNotEmpty()) {
            val readerViewModel = viewModel
            val recentFile = AdShownFlags.toRecentEntity(documentModel)
            launchInScope(readerViewModel) { readerViewModel.insertRecent(recentFile) }
        }
        // The container is cleared and rebuilt as a one-pixel full-width separator followed by the
        // engine view filling the remaining space.
        separatorView = View(applicationContext)
        separatorView?.setBackgroundColor(-7829368)
        val layout = binding.layoutContainer
        layout.removeAllViews()
        layout.addView(
            separatorView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        )
        val v = mainControl?.view
        layout.addView(
            v,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        var scrollX = 0
        var scrollY = 0
        // The listener keeps the latest scroll offsets, and one second later the view is scrolled
        // to the last offsets recorded.
        v?.setOnScrollChangeListener { _, x, y, _, _ ->
            scrollX = x
            scrollY = y
        }
        runDelayed({
            v?.scrollTo(scrollX, scrollY)
        }, 1000L)
        val fileMimeType = documentModel.fileMimeType
        // Text, DOC and DOCX share the word control; only DOC and DOCX get the scroll handle.
        if (fileMimeType == OfficeMimeTypes.TXT || documentModel.fileMimeType == OfficeMimeTypes.DOC || documentModel.fileMimeType == OfficeMimeTypes.DOCX) {
            if (documentModel.fileMimeType != OfficeMimeTypes.TXT) {
                // Posted so setupLayout runs after the container's pending layout pass.
                layout.post {
                    wordScrollHandle = WordScrollHandle(this@ReaderActivity).also { it.setupLayout(layout) }
                }
            }
            // The cast assumes these types are shown by WPControl; any other control throws here.
            val wpControl = mainControl!!.appControl as WPControl
            // For example, with pageIndex 4 the jump happens for a ten-page document but not for a
            // three-page one.
            if (wpControl.wpView.pageCount > pageIndex) {
                wpControl.actionEvent(805306370, pageIndex)
            }
        }

        val screenBinding = binding
        // The night and light branches set matching status bar, container, toolbar, icon tint,
        // title and native-ad background colours.
        if (isNightMode) {
            setStatusBarColor(this@ReaderActivity, R.color.background_night)
            screenBinding.layoutContainer.background = ContextCompat.getDrawable(
                this,
                R.color.reader_background_night
            )
            val toolbar = screenBinding.toolbar
            toolbar.toolbarLayout.background =
                ContextCompat.getDrawable(
                    this,
                    R.color.background_night
                )
            val textColor = ContextCompat.getColor(this, android.R.color.white)
            toolbar.ivBack.setColorFilter(textColor)
            toolbar.ivFullScreen.setColorFilter(ContextCompat.getColor(this, android.R.color.white))
            toolbar.ivShare.setColorFilter(ContextCompat.getColor(this, android.R.color.white))
            toolbar.ivMore.setColorFilter(ContextCompat.getColor(this, android.R.color.white))
            toolbar.tvTitle.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            setBackgroundColorRes(R.color.large_ads_background_night, screenBinding.nativeAdLayout.clAds)
        } else {
            setStatusBarColor(this@ReaderActivity, R.color.background_light)
            screenBinding.layoutContainer.background =
                ContextCompat.getDrawable(
                    this,
                    R.color.reader_background_light
                )
            val toolbar = screenBinding.toolbar
            toolbar.toolbarLayout.background =
                ContextCompat.getDrawable(
                    this,
                    R.color.background_light
                )
            val textColor = ContextCompat.getColor(this, android.R.color.black)
            toolbar.ivBack.setColorFilter(textColor)
            toolbar.ivFullScreen.setColorFilter(ContextCompat.getColor(this, android.R.color.black))
            toolbar.ivShare.setColorFilter(ContextCompat.getColor(this, android.R.color.black))
            toolbar.ivMore.setColorFilter(ContextCompat.getColor(this, android.R.color.black))
            toolbar.tvTitle.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            setBackgroundColorRes(R.color.large_ads_background_light, screenBinding.nativeAdLayout.clAds)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 is the all-files-access settings screen on API 30 and later. When access
        // is granted the document loads; otherwise the dialog opens the same settings screen again
        // with code 4, so this check repeats.
        if (requestCode == 4 && isAtLeastSdk(30)) {
            if (Environment.isExternalStorageManager()) {
                loadDocumentFromIntent()
            } else {
                val dialog = PermissionDialog.newInstance(true) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    startActivityForResult(intent, 4)
                }
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the runtime storage request. A grant loads the document, a denial that
        // still allows a rationale shows a toast, and any other outcome offers the app's settings
        // page.
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as not granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadDocumentFromIntent()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val message = getString(R.string.please_allow_permission)
                showToast(this, message)
            } else {
                val dialog = PermissionDialog.newInstance(isOpenSettings = true) {
                    val settingsIntent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                    startActivity(settingsIntent)
                }
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    fun isDayElapsed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The elapsed time is measured from the stored check_previous_time_elapsed value; a
        // missing value counts as 0, so the result is true. For example, 90,000,000 ms elapsed
        // meets the 86,400,000 ms day, while 3,600,000 does not.
        val tPT = (currentTime - (AppPreferences.preferences?.getLong(
            "check_previous_time_elapsed",
            0L
        ) ?: 0L))
        printLog("Time::, $tPT ${AlarmManager.INTERVAL_DAY}")
        return tPT >= AlarmManager.INTERVAL_DAY
    }

    /**
     * Orientation is recorded first. A DOCUMENT extra is then loaded, checked and opened, a data
     * URI is passed to ReaderIntentLoader, and anything else falls back to the splash screen.
     * History launches skip both loads, and exceptions are printed and swallowed.
     */
    fun loadDocumentFromIntent() {
        if (intent != null) {
            try {
                // true: landscape, false: portrait
                viewModel.isLandscape.value =
                    resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                if (intent?.hasExtra("DOCUMENT") == true && !isLaunchedFromHistory(intent)) {
                    // Shortcut launches carry the document as a JSON string rather than a
                    // Parcelable.
                    if (intent?.getBooleanExtra("IS_SHORTCUT", false) == true) {
                        getWordScrollHandleHolder().openedFromShortcut = true
                        val recentsJob = LoadRecentsJob()
                        val parsed = recentsJob.fromJson(
                            DocumentsModel::class.java,
                            intent?.getStringExtra("DOCUMENT")
                        )
                        // A null or other-typed parse result makes this cast throw; the catch
                        // below swallows it and the previous model stays.
                        documentModel = parsed as DocumentsModel
                    } else {
                        documentModel =
                            intent?.getParcelableExtra<DocumentsModel>("DOCUMENT") ?: DocumentsModel()
                    }
                    launchMain(this) { checkDocumentFile(this@ReaderActivity) }
                    showBackPressAd(false)
                    return
                }

                val incomingDocumentUri = intent?.data
                if (incomingDocumentUri != null && !isLaunchedFromHistory(intent)) {
                    launchMain(this) {
                        ReaderIntentLoader(this@ReaderActivity, null).invoke(this, null)
                    }
                    return
                }
                intent?.putExtra("OPEN_ACTIVITY", true)
                // OPEN_ACTIVITY is set true so openSplashActivity takes the task-reset path.
                openSplashActivity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            intent?.putExtra("OPEN_ACTIVITY", true)
            openSplashActivity()
        }
    }

    /**
     * The loading overlay is hidden first. Non-premium users get the placement ad once ads are
     * initialised, with fromIntent choosing the intent placements. The document then loads
     * directly when storage access is held, or from the permission request callback otherwise.
     */
    fun checkPermissionAndLoadFile(fromIntent: Boolean) {
        logMessage("ReaderLogs", "ReaderActivity: checkPermissionAndLoadFile", false)
        val loadingLayout = binding.loadingLayout.root
        loadingLayout.goneView()
        if (!AppPreferences.isPremium()) adManager.initAds { showPlacementAd(fromIntent) }
        if (!hasStoragePermission(this)) {
            requestStoragePermission(this) {
                loadDocumentFromIntent()
            }
        } else {
            loadDocumentFromIntent()
        }
    }

    override fun onPause() {
        val timer = timerController
        // The countdown is cancelled and cleared, and the timer marked paused, before
        // super.onPause; onResume starts it again.
        timer.countDownTimer?.cancel()
        timer.countDownTimer = null
        timer.isPaused = true
        hideKeyboard(binding.root)
        adManager.pauseAd(adInfos.readerBanner.adKey)
        adManager.pauseAd(adInfos.intentBanner.adKey)
        // The save runs in lifecycleScope, launched before super.onPause.
        lifecycleScope.launch { saveDocumentCoroutine() }
        super.onPause()
    }

    /** The documents repository behind the reader's view model. */
    val documentsViewModel get() = viewModel.repository

    /** The options sheet's bookmark label follows the document's flag. */
    fun updateBookmarkIcon() {
        // With no options sheet open, nothing changes.
        dialogHolder?.binding?.tvBookmark?.text =
            getString(if (documentModel.isBookmarked) R.string.remove_bookmark else R.string.bookmark)
    }

    /** After the intent interstitial the reader shows the document: the loading overlay goes. */
    fun navigateNext() {
        binding.loadingLayout.root.goneView()
    }
}
