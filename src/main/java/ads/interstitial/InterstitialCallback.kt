package ads.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.dorrodex.newads.data.InterstitialAdInfo
import kotlin.jvm.internal.w_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0
import logging.AdEventLogger
import logging.AdLogLevel

class InterstitialCallback(private val onClick        : Function0?,
                           private val adInfo         : InterstitialAdInfo,
                           private val holder         : w_2,
                           private val onDismiss      : Function0?,
                           private val onFailure      : Function1?,
                           private val onShow         : Function0?
): FullScreenContentCallback() {
    override fun onAdClicked(): Unit { onClick?.invoke(); AdEventLogger.log("Ad clicked by adName: ${adInfo.adName}", AdLogLevel.INFO) }
    /**
     * The ad is dropped from holder and adsByKey before onDismiss runs, so the callback sees no
     * stored ad for this key.
     */
    override fun onAdDismissedFullScreenContent(): Unit {
        holder.b = null
        AdRepositoryImpl.adsByKey.remove(adInfo.adKey)
        onDismiss?.invoke()
        AdEventLogger.log("${adInfo.adName}_AdDismiss", AdLogLevel.DEBUG)
    }
    /**
     * A failed show is cleaned up exactly as a dismissal is, then onFailure gets the AdError.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError): Unit {
        holder.b = null; AdRepositoryImpl.adsByKey.remove(adInfo.adKey)
        onFailure?.invoke(p0); AdEventLogger.log("${adInfo.adName}_AdFailedToShow", AdLogLevel.ERROR)
    }
    override fun onAdImpression() { AdEventLogger.log("Ad impression by adName: ${adInfo.adName}", AdLogLevel.INFO) }
    override fun onAdShowedFullScreenContent(): Unit { onShow?.invoke(); AdEventLogger.log("${adInfo.adName}_AdShowedFullScreen", AdLogLevel.INFO)
        AdRepositoryImpl.adsByKey.let { }
    }
}
