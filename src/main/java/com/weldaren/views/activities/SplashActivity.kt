/*
 * Runs the launch screen: onCreate applies the locale, inflates the layout, registers a local
 * broadcast receiver for the action "SplashActivity" and picks one of two paths. If the network is
 * up and ads are not removed, it loads the splash banner, loads the splash interstitial once the
 * banner reports back, and then either fetches remote config or gathers consent. Otherwise it
 * hides the ad container and arms a 3000 ms timeout. The timeout is posted through handler,
 * removed in onPause and onDestroy, and re-armed only through scheduleSplashTimeout.
 * Storage-permission results from the system dialog or the settings screen either rerun onResume
 * or show a dialog that reopens settings under another request code.
 */
package com.weldaren.views.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.h0_2
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ads2.AdPlacements
import app.ads.AdManager
import app.ads3.AdsViewModel
import app.base.BaseActivity
import app.billing.BillingViewState
import app.binding.HeaderBinding
import app.consent.ConsentCallback
import app.syrevex.ActionCallback
import app.nativead.ViewBinder
import app.preferences.AppPreferences
import app.ui.callbacks.ActionHandler
import android.widget.FrameLayout
import app.ui.callbacks.SplashActionDispatcher
import app.ui.callbacks.SplashAdType
import app.ui.callbacks.SplashCallbacks
import app.ui.callbacks.splashCollectCoroutine
import app.ui.callbacks.SplashDelayCoroutine
import app.update.UpdateDialogManager
import app.utils.AppUtils
import com.dorrodex.GoogleMobileAdsConsentManager
import com.dorrodex.newads.data.InterstitialAdInfo
import com.garvinia.utils.LocaleHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    /**
     * Inflated on first read without synchronization, so only main-thread access is expected;
     * setContentView in onCreate is that first read.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { HeaderBinding.inflate(layoutInflater) }
    @JvmField var isFirstLaunch = true
    private val consentManager by lazy(LazyThreadSafetyMode.NONE) { GoogleMobileAdsConsentManager.getInstance() }
    @JvmField var isLoading = false
    /**
     * Cleared at the start of every permission or settings result and set again whenever one of
     * the permission dialogs below is shown.
     */
    @JvmField var isDialogShowing: Boolean = false
    /**
     * Holds the Handler returned by the last post so the pending timeout can be removed; while
     * null, the removals in onPause and onDestroy do nothing.
     */
    private var handler: Handler? = null
    val viewModel: BillingViewState by viewModels()

    val adManager by lazy(LazyThreadSafetyMode.NONE) { getInjectViewModel<AdsViewModel>() }
    val adState by lazy { getInjectViewModel<AdPlacements>() }
    @JvmField var isNavigating: Boolean = false

    companion object {
        @JvmField var splashShown = false
        /**
         * Shared by every instance because it is in the companion; onCreate resets it to 12000 ms
         * and lowers it to 3000 ms when no ad will load.
         */
        @JvmField var splashDelayMs = 12000L
        @JvmField var splashAdFinished = false
    }

    // Names the ad callbacks use for the members above and for the steps out of the splash.
    @JvmField var isLoadingAd = false
    @JvmField var interstitialDone = false
    @JvmField var nativeDone = false
    @JvmField var bannerDone = false
    val adPlacements get() = adState
    val adController get() = adManager
    /**
     * A getter, not a stored value: every read reruns chooseSplashAdType against the current
     * remote config.
     */
    val splashAdType get() = chooseSplashAdType()

    /**
     * Drops any pending timeout before posting a new one, exactly as scheduleSplashTimeout does.
     */
    fun startDelayedNavigation() = scheduleSplashTimeout()

    /** Every splash ad is done: the route step (SplashCallbacks case 4). */
    fun openNextScreen() {
        SplashCallbacks(this, 4).invoke(this)
    }

    fun onAppOpenFinished() = openNextScreen()

    /** Before the language screen: its interstitial is loaded, as consent's step does. */
    fun prepareNextScreen() = loadInterstitialAd()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before binding is first read, so the layout below is inflated after the locale
        // call.
        LocaleHelper.onAttach(this@SplashActivity)
        setContentView(binding.root)
        // Reset on each creation because the flag lives in the companion and would otherwise carry
        // the value from an earlier instance.
        splashShown = false
        AppUtils.logMessage(
            "SplashLogs: ",
            "SplashLogs: 123: onCreate: isInternetConnected= ${
                AppUtils.isNetworkConnected(this@SplashActivity)
            }",
            false
        )
        AppUtils.logMessage(
            "SplashLogs: ",
            "SplashLogs: 123: onCreate: isLaunchFromHistory= ${
                intent?.let { AppUtils.isLaunchedFromHistory(it) }
            }",
            false
        )
        AppUtils.logMessage("SplashLogs: ", "canRequestAds: ${consentManager.canRequestAds}", false)

        // receiver is a property set at construction, so it already exists here although it is
        // declared further down; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this@SplashActivity).registerReceiver(
            receiver, IntentFilter("SplashActivity")
        )
        AppUtils.setImmersiveMode(this@SplashActivity)

        // Needed on every creation because the no-ad branch below lowers this shared value to 3000
        // ms.
        splashDelayMs = 12000L
        AppUtils.launchInActivityScope(this@SplashActivity) { splashCollectCoroutine() }

        val isReturningUser = AppPreferences.isReturningUser()
        // New users get the first unit and key, returning users the second pair. Example:
        // isReturningUser false gives the key "splash_interstial_ad".
        val splashAd = InterstitialAdInfo(
            1,
            if (!isReturningUser) {
                "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID"
            } else {
                "YOUR_RETURNING_SPLASH_INTERSTITIAL_AD_UNIT_ID"
            },
            if (!isReturningUser) {
                "splash_interstial_ad"
            } else {
                "returning_splash_interstial_ad"
            }
        )
        // Kept on adState so that the banner callback below and the ad callbacks read the same
        // interstitial object.
        adState.apply {
            this.isReturningUser = isReturningUser
            this.splashInterstitial = splashAd
        }

        if (AppUtils.isNetworkConnected(this@SplashActivity) && AppPreferences.isAdsRemoved().not()) {
            // The splash banner: loaded (or failed) it sets isLoading, the step the route waits for,
            // and loads the splash interstitial that SplashAdCoroutine shows.
            val bannerLoaded = ActionHandler(this, {
                // canRequestAd is set on the shared interstitial only when the banner reports
                // back, so the preference is read at that moment.
                adManager.loadInterstitialAd(adState.splashInterstitial.apply { canRequestAd = AppPreferences.canRequestSplashAd() }, false, null, null, null, null)
            }, 2)
            // Both callbacks passed here feed bannerLoaded, one with the banner's own key and an
            // empty map and the other with the key and map it receives, so the interstitial loads
            // on either outcome.
            adManager.loadBannerAd(adState.splashBanner.apply { canRequestAd = AppPreferences.shouldWeRequestAd() }, this, binding.headerBinding.adViewContainer as FrameLayout,
                false, { bannerLoaded(adState.splashBanner.adKey, HashMap<Int, Any>()) }, { key, ads -> bannerLoaded(key, ads) }, null)
            // When ads may be requested, the permission request waits for the remote config load;
            // otherwise consent is gathered, but only on a fresh start and not on recreation with
            // saved state.
            if (AppPreferences.shouldWeRequestAd()) {
                adManager.fetchRemoteConfig(onLoad = { ViewBinder.requestPermission(this@SplashActivity, SplashCallbacks(this@SplashActivity, 7)) })
            } else if (savedInstanceState == null) {
                consentManager.gatherConsent(this, ConsentCallback(this@SplashActivity, 5))
            }
        } else {
            // With no network or ads removed, the route is reached through the short timeout
            // alone.
            AppUtils.gone(binding.headerBinding.adViewContainer)
            splashDelayMs = 3000L
            scheduleSplashTimeout()
        }
    }

    override fun onResume() {
        super.onResume()
        AppUtils.logMessage(
            "SplashLogs: ",
            "onResume showingDialog: $isDialogShowing",
            false
        )
        AppUtils.logMessage("SplashLogs: ", "onResume isPremiumDialogShown: false", false)

        // Repeats on every resume, including the direct onResume calls after a grant.
        ViewBinder.requestPermission(this, SplashCallbacks(this, 0))
        // Paired with pauseBannerAd in onPause, keyed by the same splashBanner.adKey.
        adManager.resumeBannerAd(adState.splashBanner.adKey)
    }

    private val timeoutRunnable = ActionCallback(this, 23)

    fun scheduleSplashTimeout() {
        // Removing first keeps at most one timeout pending. Example: with 12000 ms, calls at 0 s
        // and 2 s make it fire once, at 14 s, rather than at 12 s and 14 s.
        handler?.removeCallbacks(timeoutRunnable)
        handler = AppUtils.postDelayedOnMainThread(
            runnable = timeoutRunnable,
            delayMs = splashDelayMs
        )
    }

    fun launchActivityWhenResumed() {
        AppUtils.logDocumentReaderMessage(
            msg = "openActivityTriggered:: called ${AppUtils.hasStoragePermission(this@SplashActivity)}"
        )
        // Without storage permission nothing is launched. launchWhenResumed suspends
        // SplashDelayCoroutine while the lifecycle is below RESUMED, so a call made while paused
        // waits instead of running in the background.
        if (AppUtils.hasStoragePermission(this@SplashActivity)) {
            lifecycleScope.launchWhenResumed { SplashDelayCoroutine(this@SplashActivity)() }
        }
    }

    /**
     * Loads the fallback interstitial, splashInterstitialFailed. Its remoteConfig comes from
     * splashInterWhenFail.show, and it passes isAdsRemoved, whereas the splash load in onCreate
     * passes false.
     */
    fun loadInterstitialAd() {
        adState.apply {
            splashInterstitialFailed.apply {
                canRequestAd = AppPreferences.shouldWeRequestAd()
                remoteConfig = adManager.getRemoteConfig().adConfigModel.splashInterWhenFail.show
            }
            adManager.loadInterstitialAd(
                splashInterstitialFailed,
                AppPreferences.isAdsRemoved(),
                null,
                null,
                null,
                null,
            )
        }
    }

    fun resetState() {
        // Clears the ad cached on AdManager before the dispatcher's case 4 is bound.
        AdManager.cachedAd = null
        ViewBinder.bind(this@SplashActivity, SplashActionDispatcher(this@SplashActivity, 4))
    }

    fun chooseSplashAdType(): SplashAdType {
        // New users get APP_OPEN only for userType 1 or 2, returning users only for 0 or 2, and
        // both only when splashAdType is nonzero; every other case gives INTERSTITIAL. Example:
        // userType 1 with splashAdType 3 gives APP_OPEN for a new user and INTERSTITIAL for a
        // returning one.
        val getSplashExperiment = adManager.getRemoteConfig().adsExperiment.splashExperiment
        return if (AppPreferences.isReturningUser().not()) {
            when (getSplashExperiment.userType) {
                1L, 2L -> {
                    if (getSplashExperiment.splashAdType != 0L) SplashAdType.APP_OPEN
                    else SplashAdType.INTERSTITIAL
                }
                else -> SplashAdType.INTERSTITIAL
            }
        } else {
            when (getSplashExperiment.userType) {
                0L, 2L -> {
                    if (getSplashExperiment.splashAdType != 0L) SplashAdType.APP_OPEN
                    else SplashAdType.INTERSTITIAL
                }
                else -> SplashAdType.INTERSTITIAL
            }
        }
    }

    private val receiver = h0_2(this, 2)

    /** Opens the screen that grants storage access (all-files access from API R), answered in onActivityResult(requestCode). */
    fun permissionForSetting(requestCode: Int) {
        val intent = if (AppUtils.isApiAtLeast(Build.VERSION_CODES.R))
            Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, android.net.Uri.parse("package:$packageName"))
        else Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:$packageName"))
        // The result comes back to onActivityResult under the same requestCode.
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Cleared first because the dialog that led here has been left; each denied branch
            // sets it again when it shows a new dialog.
            isDialogShowing = false
            when (requestCode) {
                2 -> {
                    if (AppUtils.hasStoragePermission(this)) {
                        AppUtils.logDocumentReaderMessage(msg = "SplashLogs:  setting check permission")

                        // Calls onResume directly so its permission request and banner resume run
                        // again, now that the permission is granted.
                        onResume()
                    } else {
                        AppUtils.logMessage("SplashLogs: ", "setting permission denied", false)

                        isDialogShowing = true
                        // The dialog's action reopens settings under code 4, so a second denial
                        // lands in the branch below.
                        UpdateDialogManager.newPermissionDialog(
                            finishCurrentActivity = true, true
                        ) {
                            permissionForSetting(
                                requestCode = 4
                            )
                        }.show(supportFragmentManager, null)
                    }
                }

                4 -> {
                    // isExternalStorageManager exists only from API R, so below R code 4 does
                    // nothing here.
                    if (AppUtils.isApiAtLeast(Build.VERSION_CODES.R)) {
                        if (Environment.isExternalStorageManager()) {
                            onResume()
                        } else {
                            AppUtils.logMessage("SplashLogs: ", "setting permission denied", false)

                            isDialogShowing = true
                            // Reopens settings under code 4 again, so each denial brings back this
                            // same dialog.
                            UpdateDialogManager.newRationaleDialog(true) {
                                permissionForSetting(
                                    requestCode = 4
                                )
                            }.show(supportFragmentManager, null)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception from the checks or from showing a dialog is only printed, and the
            // screen stays as it is.
            ex.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isDialogShowing = false
        when (requestCode) {
            1 -> {
                /*If request is cancelled, the result arrays are empty*/
                if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    onResume()
                } else {
                    /*
                                * Case 1: First time user
                                shouldShowRequestPermissionRationale(this, permission) false
                                * Case 2: Denied once
                                shouldShowRequestPermissionRationale(this, permission) true
                                * Case 3: "Never ask again" ticked
                                shouldShowRequestPermissionRationale(this, permission) false
                                * */
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .not()
                        && (AppUtils.isApiAtLeast(Build.VERSION_CODES.R).not())
                    ) {
                        // Reached when no rationale is due and the device is below R, which by the
                        // cases above means a first-time or "never ask again" denial; the dialog
                        // opens settings under code 3.
                        AppUtils.logMessage("SplashLogs: ", "permission denied,, show setting", false)

                        isDialogShowing = true
                        UpdateDialogManager.newPermissionDialog(
                            finishCurrentActivity = true, true
                        ) { permissionForSetting(requestCode = 3) }
                            .show(supportFragmentManager, null)
                    } else {
                        // Reached when a rationale is due or the device is on R and up; the dialog
                        // opens settings under code 2, which onActivityResult checks.
                        AppUtils.logDocumentReaderMessage(msg = "SplashLogs:  permission denied,, show rationale")

                        isDialogShowing = true
                        UpdateDialogManager.newRationaleDialog(true)
                        {
                            permissionForSetting(requestCode = 2)
                        }.show(supportFragmentManager, null)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the timeout from firing while the screen is in the background; onResume here does
        // not repost it directly.
        handler?.removeCallbacks(timeoutRunnable)
        adManager.pauseBannerAd(adState.splashBanner.adKey)
    }

    override fun onDestroy() {
        // The timeout, the receiver and the banner are all released before super.onDestroy, so no
        // pending callback or registration points at this destroyed instance.
        handler?.removeCallbacks(timeoutRunnable)
        LocalBroadcastManager.getInstance(this@SplashActivity).unregisterReceiver(
            receiver
        )
        adManager.destroyBannerAd(adState.splashBanner.adKey)
        super.onDestroy()
    }
}
