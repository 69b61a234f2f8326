package ads.interstitial

import ads.core.AdEventLogger
import ads.core.AdLogLevel
import com.dorrodex.newads.data.BannerAdInfo
import com.dorrodex.newads.data.NativeAdInfo
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Load events of one banner or native placement: on load, the placement's map is handed to
 * onAlreadyExists (which puts the ad on screen); a failed load frees the key so the next request
 * retries, then runs onFailed.
 */
class AdLoadListener(
    private val stored: Any?,
    private val adInfo: Any,
    private val onFailed: (() -> Unit)?,
    @Suppress("unused") private val owner: Any,
    private val onAlreadyExists: (Any, Any) -> Unit
) : AdListener() {
    override fun onAdLoaded() {
        AdEventLogger.log("${name()}_AdLoaded")
        when (adInfo) {
            is BannerAdInfo -> onAlreadyExists(adInfo.adKey, AdRepositoryImpl.bannerAds)
            is NativeAdInfo -> onAlreadyExists(adInfo.adKey, AdRepositoryImpl.nativeAds)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdEventLogger.logWithLevel("${name()}_AdFailedToLoad ${error.message}", AdLogLevel.ERROR)
        when (adInfo) {
            is BannerAdInfo -> {
                (stored as? BannerAdInfo)?.adView?.destroy()
                (stored as? BannerAdInfo)?.adView = null
                AdRepositoryImpl.bannerAds.remove(adInfo.adKey)
            }
            is NativeAdInfo -> AdRepositoryImpl.nativeAds.remove(adInfo.adKey)
        }
        onFailed?.invoke()
    }

    private fun name(): String = when (adInfo) {
        is BannerAdInfo -> adInfo.adName
        is NativeAdInfo -> adInfo.adName
        else -> adInfo.toString()
    }
}
