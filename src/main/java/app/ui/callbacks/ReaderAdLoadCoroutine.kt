/*
 * Delays the file load for the reader, then requests an interstitial through the ads view model
 * with callbacks that move the reader onward.
 */
package app.ui.callbacks

import ads2.AdPlacements
import app.ads3.AdsViewModel
import com.weldaren.AppOpenManager
import com.weldaren.views.activities.ReaderActivity
import kotlinx.coroutines.delay
import app.preferences.AppPreferences

/**
 * Waits seven seconds, loads the file, shows the interstitial ad and then clears the app-open ad flag.
 */
class ReaderAdLoadCoroutine(
    private val activity: ReaderActivity,
    private val isFirstTime: Boolean,
    private val adLoader: AdsViewModel,
    private val config: AdPlacements,
) {

    suspend operator fun invoke() {

        // The file load waits the full 7000 ms, since the delay comes before it.
        delay(7000L)
        activity.checkPermissionAndLoadFile(isFirstTime)

        adLoader.showInterstitialAd(
            activity,
            config.fileIntentInterstitial,
            AppPreferences.adRequestOptions(),
            {},
            {},
            { activity.navigateNext() },
            {},
        ) {
            // The trailing callback moves on too, like the third listed one, so either path
            // advances.
            activity.navigateNext()
        }

        // This runs once showInterstitialAd returns.
        AppOpenManager.isOpenAdNotShown = false
    }
}
