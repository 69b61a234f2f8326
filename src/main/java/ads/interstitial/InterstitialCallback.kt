/*
 * Forwards the events of a shown interstitial ad to optional callbacks and logs each event.
 * Dismissal and failure to show also empty the shared holder and remove the ad from
 * AdRepositoryImpl.adsByKey under adInfo.adKey, so a consumed ad cannot be looked up again. Show,
 * click and impression events only notify and log.
 */
package ads.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.dorrodex.newads.data.InterstitialAdInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref
import ads.core.AdEventLogger
import ads.core.AdLogLevel

/**
 * The holder is a Ref shared with the code that created this callback, so setting its element to
 * null is seen through every reference to that Ref.
 */
class InterstitialCallback(private val onShow         : (() -> Unit)?,
                           private val adInfo         : InterstitialAdInfo,
                           private val holder         : Ref.ObjectRef<InterstitialAd?>,
                           private val onClick        : (() -> Unit)?,
                           private val onFailure      : ((Any) -> Unit)?,
                           private val onDismiss      : (() -> Unit)?
): FullScreenContentCallback() {
    override fun onAdClicked(): Unit { onClick?.invoke(); AdEventLogger.log("Ad clicked by adName: ${adInfo.adName}", AdLogLevel.INFO) }
    override fun onAdDismissedFullScreenContent(): Unit {
        // The holder is cleared and the registry entry removed before onDismiss runs, so the
        // callback already sees the ad as gone.
        holder.element = null
        AdRepositoryImpl.adsByKey.remove(adInfo.adKey)
        onDismiss?.invoke()
        AdEventLogger.log("${adInfo.adName}_AdDismiss", AdLogLevel.DEBUG)
    }
    override fun onAdFailedToShowFullScreenContent(p0: AdError): Unit {
        holder.element = null; AdRepositoryImpl.adsByKey.remove(adInfo.adKey)
        // The AdError is passed to onFailure unchanged, typed as Any.
        onFailure?.invoke(p0); AdEventLogger.log("${adInfo.adName}_AdFailedToShow", AdLogLevel.ERROR)
    }
    override fun onAdImpression() { AdEventLogger.log("Ad impression by adName: ${adInfo.adName}", AdLogLevel.INFO) }
    override fun onAdShowedFullScreenContent(): Unit { onShow?.invoke(); AdEventLogger.log("${adInfo.adName}_AdShowedFullScreen", AdLogLevel.INFO)
        AdRepositoryImpl.adsByKey.let { }
    }
}
