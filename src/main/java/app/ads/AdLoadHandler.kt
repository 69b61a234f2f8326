/*
 * Runs one ad request for a placement each time it is invoked. It looks up the placement's config
 * by name and ends with onNoAd when isAdShow is false. Otherwise branch picks a loader: 0 for a
 * Yandex banner, 1 for a GMS AdView banner, 2 for a Yandex native ad, and any other value for a
 * GMS native ad. Loaders are cached per placement name in maps on the AdController and reused, so
 * flags such as isLoaded and isLoadRequested carry over between calls. Caller callbacks are
 * wrapped in LiveData created with lifecycleOwner, and AdLoadedCallback and AdRetryCallback reach
 * the loader through a shared Ref.
 */
package app.ads

import android.content.res.Resources
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.rewardedads.YandexBannerListener
import app.rewardedads.YandexBannerLoader
import app.rewardedads.YandexNativeLoader
import ads.ui.CallbackAdapter
import com.applovin.impl.ot
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import kotlin.jvm.internal.Ref
import app.ads.AdUtils.bindLifecycleObserver
import app.ads.AdUtils.cannotShowAd
import app.ads.AdUtils.createObservedLiveData
import app.ads.AdUtils.getLayoutWidthDp
import app.ads.AdUtils.logDebug
import app.ads.AdUtils.logError
import app.ads.AdUtils.logEvent2
import app.ads.AdUtils.resolveAdId
import app.ads.AdUtils.showShimmerPlaceholder
import app.ads.AdUtils.trackEvent

/**
 * Implements (Unit) -> Unit, so an instance can be passed directly as a Unit callback. Only onNoAd
 * is null-checked here; the other callbacks are handed to their wrappers as they are.
 */
class AdLoadHandler(
    private val adConfigManager: AdConfigManager,
    private val onNoAd: (() -> Unit)?,
    private val bannerContainer: FrameLayout?,
    private val lifecycleOwner: LifecycleOwner,
    private val loaderHolder: AdController,
    private val onLoaded: (() -> Unit)?,
    private val onAdEvent: ((Any) -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val onRequest: (() -> Unit)?,
    private val branch: Int
) : (Unit) -> Unit {

    /**
     * Takes the AdManager in third position and forwards it as loaderHolder, which is fifth
     * in the primary constructor; the other arguments keep their meaning.
     */
    constructor(
        adConfigManager: AdConfigManager,
        onNoAd: (() -> Unit)?,
        loaderHolder: AdManager,
        bannerContainer: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        onLoaded: (() -> Unit)?,
        onAdEvent: ((Any) -> Unit)?,
        onSuccess: (() -> Unit)?,
        onRequest: (() -> Unit)?,
        branch: Int
    ) : this(
        adConfigManager,
        onNoAd,
        bannerContainer,
        lifecycleOwner,
        loaderHolder,
        onLoaded,
        onAdEvent,
        onSuccess,
        onRequest,
        branch
    )

    /**
     * Each call fetches the config again, so a change to isAdShow or to the size and layout fields
     * takes effect on the next invoke without rebuilding the handler.
     */
    @Override
    override fun invoke(obj: Unit) {
        val remoteConfig = adConfigManager.adConfig
        val unit = Unit
        val config =
            remoteConfig.fetchAdConfigFromRemote(
                adConfigManager.name
            )

        // A disabled placement returns before any loader is looked up or created, so no
        // placeholder is drawn and the loader maps stay unchanged.
        if (!config.isAdShow) {
            onNoAd?.invoke()
            logDebug(
                "" + adConfigManager.name
                + "_" + remoteConfig.adType
                + " Ad request denied"
            )
            return
        }

        // Any value other than 0, 1 or 2, including a negative one, takes the GMS native path in
        // else.
        when (branch) {
            0 -> {
                bindLifecycleObserver(
                    view = bannerContainer,
                    observer = lifecycleOwner
                )
                // The placeholder appears under the same cannotShowAd-false condition that lets a
                // request go ahead below. It also needs a container and isShowLoadingBeforeAd set.
                if (!cannotShowAd(
                        context = loaderHolder.application,
                        config = config
                    ) && bannerContainer != null && config.isShowLoadingBeforeAd
                ) {
                    showShimmerPlaceholder(
                        context = loaderHolder.application,
                        container = bannerContainer,
                        shimmerLayoutRes = config.bannerAdLoadingLayout
                    )
                }

                // The Ref lets AdLoadedCallback, built below, read the same loader instance that
                // the cache lookup or the fallback construction writes into it.
                val loaderRef = Ref.ObjectRef<YandexBannerLoader>()
                val adLoaderMap = loaderHolder.yandexBannerAds
                // The loader is keyed by placement name, so a second invoke for the same name gets
                // the flags and adView that the previous call left behind.
                loaderRef.element = adLoaderMap[adConfigManager.name]
                if (loaderRef.element == null) {
                    loaderRef.element = YandexBannerLoader(loaderHolder.application)
                }
                // Size choice with a container: a bannerAdSize equal to AdSize.LARGE_BANNER gives
                // a sticky size at the container width, and any other value or null gives an
                // inline size at that width with a 60 dp height cap. Without a container, a sticky
                // size 350 dp wide on the application context is used.
                val templateName = config.bannerAdSize
                val yandexBannerAdSize: BannerAdSize? = if (bannerContainer != null) {
                    (if (templateName != null) {
                        if (templateName == AdSize.LARGE_BANNER) {
                            BannerAdSize.stickySize(
                                bannerContainer.context,
                                getLayoutWidthDp(bannerContainer)
                            )
                        } else {
                            BannerAdSize.inlineSize(
                                bannerContainer.context,
                                getLayoutWidthDp(bannerContainer),
                                60
                            )
                        }
                    } else {
                        BannerAdSize.inlineSize(
                            bannerContainer.context,
                            getLayoutWidthDp(bannerContainer),
                            60
                        )
                    }) ?: BannerAdSize.stickySize(
                        loaderHolder.application,
                        350
                    )
                } else {
                    BannerAdSize.stickySize(
                        loaderHolder.application,
                        350
                    )
                }

                val loader = loaderRef.element

                // These LiveData objects replace the loader's fields below on every call, so later
                // posts to those fields reach the callbacks of the most recent caller.
                val adLoadedLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = AdLoadedCallback(bannerContainer, onLoaded, loaderRef)
                )

                val adEventLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackAdapter(6, onAdEvent)
                )

                val clickLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackDispatcher(0, onSuccess)
                )

                val impressionLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackDispatcher(1, onRequest)
                )

                val retryClickLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackDispatcher(2, onNoAd)
                )

                // The loader keeps its own freshly fetched copy of the config, and cannotShowAd
                // below checks that copy against the loader's context.
                loader.mAdConfigManager = adConfigManager
                loader.adConfig = remoteConfig.fetchAdConfigFromRemote(adConfigManager.name)
                loader.adLoadedLiveData = adLoadedLiveData
                loader.adFailedLiveData = adEventLiveData
                loader.adClickedLiveData = clickLiveData
                loader.adImpressionLiveData = impressionLiveData
                val applicationContext = loader.context
                val cannotShow = cannotShowAd(
                    context = applicationContext,
                    config = loader.adConfig
                )
                val loaderTag = loader.tag
                // A request proceeds only when cannotShowAd is false and none is outstanding.
                // Otherwise the call ends on the denied path with onNoAd, so a second call during
                // a request is reported as denied.
                if (!cannotShow && !loader.isLoadRequested) {
                    // A loaded but unshown ad is delivered again instead of requesting a new one
                    run loadRequest@{
                        if (loader.isLoaded) {
                            if (!loader.isAdShown) {
                                adLoadedLiveData.setValue(loader.adView)
                                return@loadRequest
                            }
                            // When the cached ad was already shown, it is still delivered once
                            // more, and control then continues into a new request that replaces
                            // adView.
                            adLoadedLiveData.setValue(loader.adView)
                        }

                        if (!loader.isLoadRequested) {
                            // isLoadRequested is set before loadAd, so another invoke during the
                            // request takes the denied path. Clearing isLoaded and isAdShown keeps
                            // the cached-view case from firing until something sets isLoaded
                            // again.
                            loader.isLoadRequested = true
                            loader.isAdShown = false
                            loader.isLoaded = false
                            logError(
                                ot.f(loader.mAdConfigManager, StringBuilder("y_"), '_', remoteConfig, " Ad loaded request"),
                                loaderTag
                            )
                            logEvent2(
                                applicationContext,
                                ot.f(loader.mAdConfigManager, StringBuilder("y_"), '_', remoteConfig, "_request")
                            )
                            loader.analyticsTracker.trackAdRequest()
                            // Every request builds a new BannerAdView, and the loader loses its
                            // reference to the previous one here.
                            loader.adView = BannerAdView(applicationContext)
                            // The Yandex unit id is resolved from adIdYandex, whereas the GMS
                            // banner branch resolves adId.
                            val yandexBannerAdId = resolveAdId(
                                context2 = applicationContext,
                                adIdResourceWithKey = loader.adConfig.adIdYandex
                            )
                            yandexBannerAdSize?.let {
                                val view = loader.adView
                                view?.setAdSize(it)
                            }
                            val view = loader.adView
                            view?.setAdUnitId(yandexBannerAdId)
                            val view2 = loader.adView
                            // The listener is attached before loadAd, and it receives both the
                            // loader and the config manager for this request.
                            view2?.setBannerAdEventListener(
                                YandexBannerListener(
                                    loader = loader,
                                    adConfigManager = adConfigManager
                                )
                            )
                            val view3 = loader.adView
                            view3?.loadAd(AdRequest.Builder().build())
                        }
                    }
                } else {
                    retryClickLiveData.setValue(unit)
                    logError(
                        ot.f(adConfigManager, StringBuilder(), '_', remoteConfig, " Ad request denied"),
                        loaderTag
                    )
                }
                // The loader is written back even on the denied path, so a newly created loader is
                // cached although it never made a request.
                adLoaderMap[adConfigManager.name] = loaderRef.element
            }

            1 -> {
                bindLifecycleObserver(
                    view = bannerContainer,
                    observer = lifecycleOwner
                )
                if (!cannotShowAd(
                        context = loaderHolder.application,
                        config = config
                    ) && bannerContainer != null && config.isShowLoadingBeforeAd
                ) {
                    showShimmerPlaceholder(
                        context = loaderHolder.application,
                        container = bannerContainer,
                        shimmerLayoutRes = config.bannerAdLoadingLayout
                    )
                }

                // This follows the same Ref-and-cache pattern as branch 0, but uses the
                // gmsBannerAds map and BannerAdLoader.
                val loaderRef = Ref.ObjectRef<BannerAdLoader>()
                val adLoaderMap = loaderHolder.gmsBannerAds
                loaderRef.element = adLoaderMap[adConfigManager.name]
                if (loaderRef.element == null) {
                    loaderRef.element = BannerAdLoader(loaderHolder.application)
                }
                // With no configured size, an anchored adaptive size is computed in dp. For
                // example, a 1080 px wide container at density 2.75 gives 1080 / 2.75 = 392.7,
                // which is truncated to 392.
                var bannerAdSize = config.bannerAdSize
                if (bannerAdSize == null) {
                    val application = loaderHolder.application
                    // A null container counts as width 0 and therefore also takes the screen-width
                    // fallback.
                    val containerWidth = bannerContainer?.width ?: 0
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val density = displayMetrics.density
                    val widthPixels = containerWidth.toFloat()
                    // Adaptive banner width in dp; falls back to the screen width when the container has no width yet
                    bannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        application,
                        ((if (widthPixels == 0.0f) displayMetrics.widthPixels.toFloat() else widthPixels) / density).toInt()
                    )
                }

                val loader = loaderRef.element

                val adLoadedLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = AdLoadedCallback(loaderRef, bannerContainer, onLoaded)
                )

                val adEventLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackAdapter(9, onAdEvent)
                )

                val clickLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackDispatcher(7, onSuccess)
                )

                val impressionLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackDispatcher(8, onRequest)
                )

                val retryClickLiveData = createObservedLiveData(
                    lifecycleOwner = lifecycleOwner,
                    callback = CallbackDispatcher(9, onNoAd)
                )

                loader.mAdConfigManager = adConfigManager
                loader.adConfig = remoteConfig.fetchAdConfigFromRemote(adConfigManager.name)
                loader.adLoadedLiveData = adLoadedLiveData
                loader.adFailedLiveData = adEventLiveData
                loader.adClickedLiveData = clickLiveData
                loader.adImpressionLiveData = impressionLiveData
                // adSize is stored on the loader and read back when the AdView is built, where a
                // null value becomes AdSize.BANNER.
                loader.adSize = bannerAdSize
                val applicationContext = loader.context
                val cannotShow = cannotShowAd(
                    context = applicationContext,
                    config = loader.adConfig
                )
                val loaderTag = loader.tag
                run loadRequest@{
                    if (!cannotShow) {
                        val currentView = loader.adView
                        // Unlike branch 0 there is no isLoadRequested flag here; the in-flight
                        // check is the current AdView's isLoading, and a missing AdView counts as
                        // not loading.
                        if (currentView?.isLoading != true) {
                            // A loaded but unshown ad is delivered again instead of requesting a new one
                            if (loader.isLoaded) {
                                if (!loader.isAdShown) {
                                    adLoadedLiveData.setValue(loader.adView)
                                    return@loadRequest
                                }
                                adLoadedLiveData.setValue(loader.adView)
                            }
                            // Only the two state flags are reset, because overlapping requests are
                            // blocked by the new AdView's isLoading rather than by a flag.
                            loader.isAdShown = false
                            loader.isLoaded = false
                            val builder = ot.k(
                                ot.f(loader.mAdConfigManager, StringBuilder(), '_', remoteConfig, " Ad loaded request"),
                                loaderTag
                            )
                            logEvent2(
                                applicationContext,
                                ot.f(loader.mAdConfigManager, builder, '_', remoteConfig, "_request")
                            )
                            // The request is reported twice, once through logEvent2 and once
                            // through trackEvent, each with its own name built from the config
                            // manager.
                            trackEvent(
                                applicationContext,
                                ot.f(loader.mAdConfigManager, StringBuilder(), '_', remoteConfig, "_request")
                            )
                            loader.analyticsTracker.trackAdRequest()
                            // A fresh AdView replaces the loader's previous one on every request
                            // that gets this far.
                            val adView = AdView(applicationContext)
                            loader.adView = adView
                            adView.setAdSize(loader.adSize ?: AdSize.BANNER)
                            val view = loader.adView
                            view?.setAdUnitId(
                                resolveAdId(
                                    context2 = applicationContext,
                                    adIdResourceWithKey = loader.adConfig.adId
                                )
                            )
                            val view2 = loader.adView
                            view2?.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                            val view3 = loader.adView
                            view3?.setAdListener(com.google.ads.mediation.e_2(1, loader, adConfigManager))
                            // Returning here skips the denied block at the end of the run scope.
                            return@loadRequest
                        }
                    }
                    // Reached when cannotShowAd is true or the current AdView is still loading.
                    retryClickLiveData.setValue(unit)
                    logError(
                        ot.f(adConfigManager, StringBuilder(), '_', remoteConfig, " Ad request denied"),
                        loaderTag
                    )
                }
                // As in branch 0, the loader is stored even when the request was denied.
                adLoaderMap[adConfigManager.name] = loaderRef.element
            }

            2 -> {
                // Yandex native path: the request logic lives in YandexNativeLoader.load, and the
                // handler only manages caching, the placeholder and the callback wiring.
                val loaderRef = Ref.ObjectRef<YandexNativeLoader>()
                val adLoaderMap = loaderHolder.mediationAds
                loaderRef.element = adLoaderMap[adConfigManager.name]
                bindLifecycleObserver(
                    view = bannerContainer,
                    observer = lifecycleOwner
                )
                if (loaderRef.element == null) {
                    loaderRef.element = YandexNativeLoader(loaderHolder.application)
                }
                // The placeholder uses nativeAdLayout rather than bannerAdLoadingLayout. It is
                // skipped while the loader reports isAdLoading, so a repeated invoke does not
                // redraw it during a pending load.
                if (!cannotShowAd(
                        context = loaderHolder.application,
                        config = config
                    ) && bannerContainer != null && config.isShowLoadingBeforeAd && !loaderRef.element.isAdLoading
                ) {
                    showShimmerPlaceholder(
                        context = loaderHolder.application,
                        container = bannerContainer,
                        shimmerLayoutRes = config.nativeAdLayout
                    )
                }
                // The LiveData arguments follow the order in which AdRetryCallback passes the
                // loader's adLoaded, adFailed, adClicked, adImpression and adDenied LiveData back
                // into load. The retry callback therefore occupies the impression slot, and it is
                // built around onRequest.
                loaderRef.element.load(
                    adConfigManager,
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = AdLoadedCallback(onLoaded, loaderRef, bannerContainer, 2)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = CallbackAdapter(8, onAdEvent)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = CallbackDispatcher(5, onSuccess)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = AdRetryCallback(onRequest, config, loaderRef, 1)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = CallbackDispatcher(6, onNoAd)
                    ),
                    false
                )
                adLoaderMap[adConfigManager.name] = loaderRef.element
            }

            else -> {
                // This mirrors branch 2 for GoogleNativeLoader and the gmsNativeAds map.
                // AdLoadedCallback branch 1 and AdRetryCallback branch 0 select the matching
                // casts.
                val loaderRef = Ref.ObjectRef<GoogleNativeLoader>()
                val adLoaderMap = loaderHolder.gmsNativeAds
                loaderRef.element = adLoaderMap[adConfigManager.name]
                bindLifecycleObserver(
                    view = bannerContainer,
                    observer = lifecycleOwner
                )
                if (loaderRef.element == null) {
                    loaderRef.element = GoogleNativeLoader(loaderHolder.application)
                }
                // On top of the branch 2 conditions, the container must have no children, so a
                // placeholder is drawn only into an empty container.
                if (bannerContainer != null && bannerContainer.childCount == 0 && !cannotShowAd(
                        context = loaderHolder.application,
                        config = config
                    ) && config.isShowLoadingBeforeAd && !loaderRef.element.isAdLoading
                ) {
                    showShimmerPlaceholder(
                        context = loaderHolder.application,
                        container = bannerContainer,
                        shimmerLayoutRes = config.nativeAdLayout
                    )
                }
                loaderRef.element.load(
                    adConfigManager,
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = AdLoadedCallback(onLoaded, loaderRef, bannerContainer, 1)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = CallbackAdapter(7, onAdEvent)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = CallbackDispatcher(3, onSuccess)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = AdRetryCallback(onRequest, config, loaderRef, 0)
                    ),
                    createObservedLiveData(
                        lifecycleOwner = lifecycleOwner,
                        callback = CallbackDispatcher(4, onNoAd)
                    ),
                    false
                )
                adLoaderMap[adConfigManager.name] = loaderRef.element
            }
        }
    }
}
