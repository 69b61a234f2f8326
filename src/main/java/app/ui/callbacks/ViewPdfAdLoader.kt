/*
 * After a seven-second pause, runs the viewer's permission check and file load. It then asks the
 * ads view model to show the file-intent interstitial with the stored interstitial config. All
 * five callbacks, and the line after the call, set AppOpenManager.isOpenAdNotShown to false.
 */
package app.ui.callbacks

import ads2.AdPlacements
import app.ads3.AdsViewModel
import app.preferences.AppPreferences
import com.weldaren.AppOpenManager
import com.weldaren.views.activities.ViewPdf
import kotlinx.coroutines.delay

suspend fun ViewPdfAdLoader(
    pdf: ViewPdf,
    isInterstitialAdShowing:Boolean,
    adsViewModel: AdsViewModel,
    adPlacements: AdPlacements
) {
    delay(7000)
    with(pdf) {
        checkPermissionAndLoadFile(isInterstitialAdShowing )
        adsViewModel.showInterstitialAd(
            pdf,
            adPlacements.fileIntentInterstitial,
            AppPreferences.interstitialAdConfig(),
            { AppOpenManager.isOpenAdNotShown = false },
            { AppOpenManager.isOpenAdNotShown = false },
            { AppOpenManager.isOpenAdNotShown = false },
            { AppOpenManager.isOpenAdNotShown = false },
            { AppOpenManager.isOpenAdNotShown = false },
        )

        AppOpenManager.isOpenAdNotShown = false
    }
}
