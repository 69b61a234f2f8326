/*
 * Sets AppOpenManager.isOpenAdNotShown to false and waits two seconds. It then runs the viewer's
 * permission check and file load with the given interstitial flag.
 */
package app.ui.callbacks

import com.weldaren.AppOpenManager
import com.weldaren.views.activities.ViewPdf
import kotlinx.coroutines.delay

suspend fun DelayedAdShower(pdf: ViewPdf, isInterstitialAdShowing:Boolean) {
    with(pdf) {
        AppOpenManager.isOpenAdNotShown = false
        delay(2000)
        checkPermissionAndLoadFile(isInterstitialAdShowing)
    }

}
