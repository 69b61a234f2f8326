/*
 * Hosts the home screen inside a navigation drawer and sends the back button through a fixed chain
 * of steps before the app may exit. onCreate inflates the drawer layout, sets the navigation bar
 * colour from the theme mode, wires the drawer rows, puts HomeFragment in the container and starts
 * the Play in-app update check. For online non-premium users it also gathers ad consent and
 * preloads the exit native ad, which is stored through adState(). onBackPressed and the drawer's
 * exit row read that stored ad: when it is present they show the exit sheet, otherwise they use
 * the press-twice exit in exitApp. The update listener registered in requestAppUpdate stays
 * registered until the status is INSTALLED or the activity is destroyed.
 */
package com.weldaren.views.activities

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldaren.AppOpenManager
import com.weldaren.BaseApp
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.dorrodex.GoogleMobileAdsConsentManager
import com.garvinia.utils.LocaleHelper
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import app.ads.AdConfigManager
import app.ads.AdManager.INSTANCE as AdManager
import app.home.HomeFragment
import app.preferences.AppPreferences
import app.base.BaseActivity
import app.documents2.SortViewModel
import app.documents.coroutines.DocumentsViewModel
import app.ads3.AdsViewModel
import app.binding.DrawerMainBinding
import app.ui.callbacks.MainActivityClickListener
import app.ui.callbacks.MainActivityResultHandler
import ads2.AdPlacements
import app.utils.AppUtils
import app.utils.AppUtils as AdShownFlags

class MainActivity : BaseActivity() {

    private val logTag = "MainActivity-> "

    /**
     * Set by the first press in exitApp and cleared by a posted callback 1500 ms later; a press
     * while it is true finishes the task.
     */
    @JvmField
    var exitPressed = false

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view lookup
     * below goes through this one instance.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { DrawerMainBinding.inflate(layoutInflater) }

    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    private val consentManager by lazy(LazyThreadSafetyMode.NONE) { GoogleMobileAdsConsentManager.getInstance(this) }
    /**
     * Created with the activity and reused: onCreate puts it in the container, and onBackPressed
     * and the search button reach into its binding, which is null until its view exists.
     */
    private val homeFragment: HomeFragment = HomeFragment()

    /**
     * One shared instance, so the unregister in requestAppUpdate removes the same listener that
     * was registered. A finished download fetches the info again, which offers the install snackbar.
     */
    private val installStateListener = InstallStateUpdatedListener { if (it.installStatus() == InstallStatus.DOWNLOADED) requestAppUpdate() }

    private val nativeAdLoader by lazy(LazyThreadSafetyMode.NONE) { getInjectViewModel<AdsViewModel>() }
    private val nativeAdViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getInjectViewModel<AdPlacements>() }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // A second back press within 1.5 seconds closes the app.
    private fun exitApp() {
        // Second press: tear down the app-open and exit native ads, request the home native ad,
        // and finish every activity in the task. Execution continues below, but isFinishing is
        // then true, so no toast appears.
        if (exitPressed) {
            BaseApp.Companion.appOpenManager?.destroyAd()
            BaseApp.Companion.appOpenManager?.destroyExitNative()
            AdManager.loadNativeAd(AdConfigManager.NATIVE_AD_HOME)
            finishAffinity()
        }
        exitPressed = true
        if (!isFinishing) {
            val message = getString(R.string.tap_again_to_exit)
            showToast(message)
        }
        // Example: a press at t=0 sets the flag; a press at t=1.2 s exits; a press at t=1.6 s
        // finds the flag cleared and only shows the toast again.
        postDelayedOnMainThread({ exitPressed = false }, 1500)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with result code 1 queries the update info again; every other
        // result is left to the superclass.
        if (requestCode == 1000 && resultCode == 1) {
            requestAppUpdate()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Each step below handles the press and returns, so the order is the priority: open
        // drawer, the fragment's visible layoutOne, its visible checkBox, a scrolled list, the
        // exit sheet, then the exit path. Any exception ends the press with only a stack trace.
        try {
            binding.contentDrawer.apply {
                if (isDrawerOpen(binding.navigationView)) {
                    closeDrawer(binding.navigationView, true)
                    return
                }
            }
            // Inside this apply, binding resolves to the fragment's nullable binding, not the
            // activity's, hence the safe calls.
            homeFragment.apply {
                if (binding?.layoutOne?.isVisible == true) {
                    binding?.iconOne?.performClick()
                    return
                }
                if (binding?.checkBox?.isVisible == true) {
                    loadDocuments()
                    return
                }
                val layoutManager = binding?.fastScrollList?.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // Positions 0 and 1 count as already at the top; from item 2 onward the first
                // press scrolls back and re-expands the app bar instead of leaving.
                if (firstVisibleItem > 1) {
                    binding?.fastScrollList?.scrollToPosition(0)
                    binding?.appBar?.setExpanded(true, true)
                    return
                }
            }
            if (adState().exitNativeAd != null) {
                SortViewModel().show(supportFragmentManager, null)
                return
            }
            // With finishOnBack false, back may first offer the rate dialog; with it true the ads
            // are torn down and the task finishes at once, with no second press.
            if (!adState().finishOnBack) {
                val isRatingShown =
                    getSharedPreferences("share_preferences", MODE_PRIVATE)?.getBoolean(
                        "rating", false
                    ) ?: false
                val lastShownTime =
                    getSharedPreferences("share_preferences", MODE_PRIVATE)?.getLong(
                        "rating_time", 0L
                    ) ?: 0L
                // The prompt waits one day (86,400,000 ms) after rating_time. Example: a
                // rating_time of 1,000 gives true only once now exceeds 86,401,000; the default 0
                // makes it true at once.
                val isTimeElapsed =
                    ((System.currentTimeMillis() - (lastShownTime + 86400000)) > 0)
                val shouldShowRateUs = !isRatingShown && isTimeElapsed
                // The dialog takes this press instead of exitApp; its completion callback then
                // runs exitApp, which counts as the first of the two presses.
                if (shouldShowRateUs && AppUtils.isNetworkConnected(this@MainActivity)) {
                    AppUtils.showRateUsDialog(
                        context = this@MainActivity, isBackPress = true,
                        onReviewCompleted = {
                            exitApp()
                        })
                    return
                }
                exitApp()
            } else {
                val openAdManager = BaseApp.Companion.appOpenManager
                openAdManager?.destroyAd()
                BaseApp.Companion.appOpenManager?.destroyExitNative()
                AdManager.loadNativeAd(AdConfigManager.NATIVE_AD_HOME)
                finishAffinity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only mode "sd" reacts to a configuration change: the flag makes the next onCreate store
        // the current night mode, and the overridden recreate restarts the task.
        if (AdShownFlags.getThemeMode(this) == "sd") {
            AppUtils.pendingThemeUpdate = true
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.onAttach(this)
        setContentView(binding.rootDrawer)
        AppUtils.logMessage(
            logTag,
            "MainActivity: onCreate: ${intent?.isLaunchedFromHistory} -> ${intent.data}",
            false
        )
        // A launch from recents goes back through SplashActivity; the rest of onCreate still runs
        // on this finishing instance.
        if (intent?.isLaunchedFromHistory == true) {
            startActivity(
                Intent(
                    this, SplashActivity::class.java
                )
            )
            overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left
            )
            finishAffinity()
        }
        // Must exist before requestAppUpdate below, whose safe calls would otherwise skip the
        // check without any error.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Consumes the flag set in onConfigurationChanged, so the stored night mode is updated
        // once per change.
        if (AdShownFlags.getThemeMode(this@MainActivity) == "sd" && AppUtils.pendingThemeUpdate) {
            AppPreferences.setNightMode(AppUtils.isNightMode(this@MainActivity))
            AppUtils.pendingThemeUpdate = false
        }
        // "dm" forces the night colour and "lm" the light one; any other mode follows the current
        // system night state.
        when (AdShownFlags.getThemeMode(this@MainActivity)) {
            "dm" -> {
                setNavigationBarColor(R.color.background_night)
            }

            "lm" -> {
                setNavigationBarColor(R.color.background_light)
            }

            else -> {
                if (AppUtils.isNightMode(this@MainActivity)) {
                    setNavigationBarColor(R.color.background_night)
                } else {
                    setNavigationBarColor(R.color.background_light)
                }
            }
        }
        binding.apply {
            // The drawer rows run MainActivityClickListener's bodies: 0 premium, 1 language,
            // 2 bookmarks, 3 settings, 4 share, 5 rate, 6 subscriptions, 7 privacy, 8 terms.
            listOf(innerBinding.viewUpgradeToPremium, innerBinding.viewLanguageOptions, innerBinding.viewBookmarks, innerBinding.settingsButton, innerBinding.shareButton,
                innerBinding.rateButton, innerBinding.viewManageSubscriptions, innerBinding.viewPrivacyPolicy, innerBinding.viewTermsAndConditions)
                .forEachIndexed { type, row -> row.setOnClickListener(MainActivityClickListener(this@MainActivity, type)) }
            innerBinding.menuButton.setOnClickListener {
                contentDrawer.openDrawer(navigationView, true)
            }
            innerBinding.searchButton.setOnClickListener {
                setDrawerVisible(true)
                homeFragment.binding?.iconEight?.performClick()
            }
            innerBinding.helpButton.setOnClickListener {
                AppUtils.openUrl(
                    this@MainActivity, AppUtils.getString(this@MainActivity, R.string.helpUrl)
                )
            }
            innerBinding.exitButton.setOnClickListener {
                exitDialog()
            }
            innerBinding.homeButton.setOnClickListener {
                contentDrawer.closeDrawer(navigationView, true)
            }
            // Added to the back stack, but onBackPressed never calls super, so back does not pop
            // it; commitAllowingStateLoss does not throw if state was already saved.
            if (!isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, homeFragment).addToBackStack(null).commitAllowingStateLoss()
                }
            }
        }
        requestAppUpdate()
        // One AppOpenManager per process, kept on the BaseApp companion so later MainActivity
        // instances reuse it.
        if (BaseApp.Companion.appOpenManager == null) {
            AppOpenManager.isOpenAdNotShown
            BaseApp.Companion.appOpenManager = AppOpenManager(application)
        }
        // Consent and the exit native ad are requested only when online and not premium; otherwise
        // exitNativeAd stays null and back uses the press-twice exit.
        if (AppUtils.isNetworkConnected(this) && !AppPreferences.isPremiumUser()) {
            if (!consentManager.canRequestAds) {
                consentManager.gatherConsent(this) {
                }
            }
            // Skips loading when an ad is already stored. canRequestAd and remoteConfig are set on
            // the placement before the load receives it, and the last two callbacks both store the
            // placement's nativeAd.
            if (adState().exitNativeAd == null) {
                nativeAdViewModel.exitNative.apply {
                    canRequestAd =
                        AppPreferences.canRequestAds()
                    remoteConfig = nativeAdLoader.getRemoteConfig().adConfigModel.exitNative.show
                    nativeAdLoader.loadNativeAd(this, AppPreferences.isPremiumUser(), {}, { _, _ -> adState().exitNativeAd = nativeAd }, { adState().exitNativeAd = nativeAd })
                }
            }
        }
        // On API 33+ the first launch only records the flag; the POST_NOTIFICATIONS request runs
        // on every later onCreate, with request code 468.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppPreferences.preferences?.getBoolean(
                    "setIsNotificationPermission", false
                ) == true
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                    468
                )
            } else {
                AppPreferences.editor()?.putBoolean(
                    "setIsNotificationPermission", true
                )?.apply()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the shared listener and drops the manager, so a later requestAppUpdate call does
        // nothing.
        appUpdateManager?.unregisterListener(installStateListener)
        appUpdateManager = null
    }

    override fun onResume() {
        super.onResume()
        try {
            // Refreshed on every resume so a premium change made elsewhere shows on return;
            // setDrawerVisible(false) then closes the drawer without animation.
            if (AppPreferences.isPremiumUser()) {
                binding.innerBinding.groupUpgradeToPremium.hide()
            } else {
                binding.innerBinding.groupUpgradeToPremium.show()
            }
            setDrawerVisible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun recreate() {
        // Replaces the platform recreate: a fresh MainActivity starts and finishAffinity clears
        // the task, so onCreate runs again with the theme flag set.
        startActivity(
            Intent(
                this, MainActivity::class.java
            )
        )
        overridePendingTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
        finishAffinity()
    }

    private fun requestAppUpdate() {
        // Registers the listener each time the info is fetched; the success callback passes the
        // info to MainActivityResultHandler type 0.
        appUpdateManager?.appUpdateInfo?.apply {
            appUpdateManager?.registerListener(installStateListener)
            addOnSuccessListener {
                MainActivityResultHandler(this@MainActivity, 0).invoke(it)
                // Stop listening once the update has been installed.
                if (it.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager?.unregisterListener(installStateListener)
                }
            }
        }
    }

    /** The documents repository (Koin single) that holds the loaded exit native ad. */
    private fun adState() = getInjectViewModel<DocumentsViewModel>()

    /**
     * Public access to the same object adState returns, for callers outside this class.
     */
    fun getViewModel(): DocumentsViewModel = adState()

    /** The dialog the activity shows now; MainActivityInitializer 3 and 4 drop it once it is closed. */
    class DialogHolder {
        @JvmField
        var current: android.app.Dialog? = null
    }

    /**
     * One holder per activity instance; its current field is the only reference it keeps.
     */
    val dialogHolder = DialogHolder()

    fun fragmentManager() = supportFragmentManager

    /** The drawer's exit row: the exit sheet when its native ad is ready, else the press-again exit. */
    private fun exitDialog() {
        // Closes the drawer with animation before showing the sheet or running the exit step.
        setDrawerVisible(true)
        if (adState().exitNativeAd != null) SortViewModel().show(supportFragmentManager, null) else exitApp()
    }

    /**
     * Always closes the drawer; the argument only chooses whether the close animates.
     */
    fun setDrawerVisible(isVisible: Boolean) {
        binding.apply {
            contentDrawer.closeDrawer(navigationView, isVisible)
        }
    }

}
