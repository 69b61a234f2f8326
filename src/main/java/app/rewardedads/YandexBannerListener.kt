/*
 * Turns a Yandex banner view's callbacks into the state of one YandexBannerLoader. Load success
 * and failure both clear isLoadRequested and set isLoaded to match the outcome. Each event goes to
 * the loader's analytics tracker, and the view, the error text or Unit is posted to the matching
 * LiveData only when that LiveData is set.
 */
package app.rewardedads

import app.ads.AdConfigManager
import app.ads.AdUtils
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

/** Reports one Yandex banner request's outcome into its loader's flags and LiveData. */
class YandexBannerListener(
    private val loader: YandexBannerLoader,
    private val adConfigManager: AdConfigManager
) : BannerAdEventListener {

    override fun onAdLoaded() {
        // isLoadRequested is cleared on both outcomes, so it only marks a request still in flight.
        loader.isLoadRequested = false
        loader.isLoaded = true
        loader.analyticsTracker.trackAdLoaded()
        // The analytics name joins "y_", the config manager's name, the ad type and "loaded".
        AdUtils.logEvent2(loader.context, "y_" + adConfigManager.name + "_" + loader.adConfig.adType + "_loaded")
        // setValue must be called on the main thread. The banner view itself is what observers
        // receive.
        loader.adLoadedLiveData?.value = loader.adView
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        loader.isLoadRequested = false
        loader.isLoaded = false
        loader.analyticsTracker.trackAdLoadFailed()
        // Failure posts only the SDK's description text.
        loader.adFailedLiveData?.value = error.description
    }

    override fun onAdClicked() {
        loader.analyticsTracker.trackAdClicked()
        loader.adClickedLiveData?.value = Unit
    }

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun onImpression(impressionData: ImpressionData?) {
        // An impression sets isAdShown even when showBannerAd was never called.
        loader.isAdShown = true
        loader.analyticsTracker.trackAdImpression()
        loader.adImpressionLiveData?.value = Unit
    }
}
