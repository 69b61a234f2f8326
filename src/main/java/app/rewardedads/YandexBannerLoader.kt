/*
 * Holds one Yandex banner placement: its view, its config, the LiveData its listener posts to and
 * three state flags. showBannerAd moves the loaded view into a container and counts a show. The
 * analytics tracker is only created on first use.
 */
package app.rewardedads

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.ads.AdConfigManager
import ads.ui.DispatchingCallback
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker
import com.yandex.mobile.ads.banner.BannerAdView

/**
 * The Yandex banner of one placement: the view AdLoadHandler requests into, the flags it checks
 * and the LiveData that YandexBannerListener reports to.
 */
class YandexBannerLoader(@JvmField val application: Application) {
    @JvmField val context: Context = application
    @JvmField val tag = "YandexBannerAdsLoaderX"
    @JvmField var adView: BannerAdView? = null
    /**
     * Reading mAdConfigManager or adConfig before it is assigned throws
     * UninitializedPropertyAccessException. The listener reads adConfig when a load succeeds.
     */
    lateinit var mAdConfigManager: AdConfigManager
    lateinit var adConfig: AdConfig
    @JvmField var adLoadedLiveData: MutableLiveData<Any>? = null
    @JvmField var adFailedLiveData: MutableLiveData<Any>? = null
    @JvmField var adClickedLiveData: MutableLiveData<Any>? = null
    @JvmField var adImpressionLiveData: MutableLiveData<Any>? = null
    @JvmField var isLoadRequested = false
    @JvmField var isLoaded = false
    @JvmField var isAdShown = false

    @Suppress("UNCHECKED_CAST")
    val analyticsTracker: AdAnalyticsTracker by lazy(DispatchingCallback(this, 7) as () -> AdAnalyticsTracker)

    /** Moves the loaded banner into bannerContainer. */
    fun showBannerAd(bannerContainer: FrameLayout?) {
        // With no loaded view or no container, nothing changes and no show is tracked.
        val view = adView ?: return
        if (bannerContainer == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        bannerContainer.removeAllViews()
        bannerContainer.addView(view)
        // isAdShown is set when the view is placed, independent of the impression callback.
        isAdShown = true
        analyticsTracker.trackAdShow()
    }

    fun showBanner(frameLayout: FrameLayout?) = showBannerAd(frameLayout)
}
