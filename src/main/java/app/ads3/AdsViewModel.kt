/*
 * Loads, shows, pauses and destroys banner, native and interstitial ads for the app's screens, and
 * fetches the Remote Config values that switch each placement on or off. Each load method and the
 * show method run the same gates in order: the consent flag on the ad info, its remote-config
 * flag, network availability, then purchase status. The first gate that fails ends in a failure or
 * not-found callback, except that an offline native request still reports an ad already loaded.
 * Loaded ads live in the static maps of AdRepositoryImpl (bannerAds, nativeAds, interstitialAds),
 * keyed by adKey, so every instance shares them, and a key already present short-circuits a new
 * request. The destroy and remove methods take entries out of those maps, and fetchRemoteConfig
 * stores the parsed model on the repository, where getRemoteConfig reads it.
 */
package app.ads3

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import ads.core.AdEventLogger
import ads.core.AdInitListener
import ads.core.AdInitializer
import ads.core.AdLogLevel
import ads.interstitial.AdLoadListener
import ads.interstitial.AdRepositoryImpl
import ads.interstitial.InterstitialCallback
import ads.remote.RemoteConfigCompleteListener
import ads.remote.RemoteConfigUpdateListener
import ads.repository.AdRepository
import org.koin.core.context.GlobalContext
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dorrodex.newads.data.BannerAdInfo
import com.dorrodex.newads.data.InterstitialAdInfo
import com.dorrodex.newads.data.NativeAdInfo
import com.dorrodex.newads.remote.AdsExperiment
import com.dorrodex.newads.remote.BannerViewReader
import com.dorrodex.newads.remote.ExitNative
import com.dorrodex.newads.remote.FileViewIntentBannerAd
import com.dorrodex.newads.remote.FileViewIntentNative
import com.dorrodex.newads.remote.FileViewInterAdBackPress
import com.dorrodex.newads.remote.FileViewInterIntentAd
import com.dorrodex.newads.remote.FileViewInterIntentBack
import com.dorrodex.newads.remote.FormatBanner
import com.dorrodex.newads.remote.FormatInterAdBackPress
import com.dorrodex.newads.remote.FormatNative
import com.dorrodex.newads.remote.HomeBanner
import com.dorrodex.newads.remote.HomeFileOpenInterAd
import com.dorrodex.newads.remote.HomeFormatClickInterAd
import com.dorrodex.newads.remote.HomeNative
import com.dorrodex.newads.remote.HomeNativeScroll
import com.dorrodex.newads.remote.HomeSearchNative
import com.dorrodex.newads.remote.LanguageNative
import com.dorrodex.newads.remote.LanguageNativeSetting
import com.dorrodex.newads.remote.NativeBannerRemote
import com.dorrodex.newads.remote.NativeViewReader
import com.dorrodex.newads.remote.OpenAd
import com.dorrodex.newads.remote.RemoteConfigModel
import com.dorrodex.newads.remote.RemoteConfigModel2
import com.dorrodex.newads.remote.SplashAdsUtils
import com.dorrodex.newads.remote.SplashBanner
import com.dorrodex.newads.remote.SplashInterWhenFail
import com.dorrodex.newads.remote.SplashInterstitial
import kotlin.jvm.internal.Ref
import com.google.gson.Gson

/**
 * Needs adRepository to be an AdRepositoryImpl: fetchRemoteConfig, getRemoteConfig and the native
 * and interstitial paths cast it, and any other implementation makes that cast throw
 * ClassCastException.
 */
class AdsViewModel(@JvmField val adRepository: AdRepository, application: Application) :
    AndroidViewModel(application) {
    @JvmField var consentGranted = false

    /** The screens' forms: no factory (ViewModelProvider with the Application) or no argument at all. */
    constructor(application: Application) : this(GlobalContext.get().get<AdRepository>(), application)

    /**
     * Resolves the Application from Koin's global container and then, through the constructor
     * above, the AdRepository too, so Koin must already be started with both definitions before
     * this form is used.
     */
    constructor() : this(GlobalContext.get().get<Application>())

    /**
     * Alias of adRepository for callers that use the shorter name.
     */
    val repository: AdRepository get() = adRepository

    /**
     * The JVM getter is named remoteConfigModel(); each read goes through getRemoteConfig, so it
     * reflects whatever model fetchRemoteConfig last stored on the repository.
     */
    @get:JvmName("remoteConfigModel")
    val remoteConfig: RemoteConfigModel get() = getRemoteConfig()

    /** Starts the ads SDK (Yandex when is_russian is set, Google otherwise, as InitAdsCoroutine), then runs [onReady]. */
    fun initAds(onReady: () -> Unit) {
        val app = getApplication<Application>()
        // The flag is read from the app-private preferences file with a default of false, so a
        // missing key selects the Google SDK.
        if (app.getSharedPreferences("share_preferences", Context.MODE_PRIVATE).getBoolean("is_russian", false)) {
            // In both branches onReady runs from the SDK's initialization-complete callback rather
            // than before initAds returns.
            com.yandex.mobile.ads.common.MobileAds.initialize(app) { onReady() }
        } else {
            MobileAds.initialize(app) { onReady() }
        }
    }

    /**
     * Adapts a no-argument onAlreadyExists to the two-argument form that loadBannerAd expects by
     * discarding the key and the map.
     */
    fun loadBanner(
        bannerAdInfo: BannerAdInfo, context: Context, containerView: FrameLayout, isPurchased: Boolean,
        onFailedToLoad: () -> Unit, onAlreadyExists: () -> Unit, onLoaded: (() -> Unit)?
    ) = loadBannerAd(bannerAdInfo, context, containerView, isPurchased, onFailedToLoad, { _, _ -> onAlreadyExists() }, onLoaded)

    /**
     * Folds onLoaded and onAlreadyExists into one two-argument callback that runs onLoaded first
     * and then hands the key and native map to onAlreadyExists; loadNativeAd invokes that combined
     * callback when the placement's native ad is already cached.
     */
    fun loadNative(
        nativeAdInfo: NativeAdInfo, isPurchased: Boolean, onLoaded: () -> Unit, onAlreadyExists: (Any, Any) -> Unit,
        onFailedToLoad: () -> Unit
    ) = loadNativeAd(nativeAdInfo, isPurchased, onFailedToLoad, { key, ads -> onLoaded(); onAlreadyExists(key, ads) }, onFailedToLoad)

    /**
     * Overload picked by the type of onAlreadyExists: a no-argument lambda lands here and is
     * wrapped to ignore the key and map, while a two-argument lambda resolves to the full
     * loadNativeAd below.
     */
    fun loadNativeAd(
        nativeAdInfo: NativeAdInfo, isPurchased: Boolean, onFailedToLoad: () -> Unit, onAlreadyExists: () -> Unit,
        onLoaded: (() -> Unit)?
    ) = loadNativeAd(nativeAdInfo, isPurchased, onFailedToLoad, { _, _ -> onAlreadyExists() }, onLoaded)

    /**
     * Pass-through with the same argument order as loadInterstitialAd.
     */
    fun loadInterstitial(
        adInfo: InterstitialAdInfo, isPurchased: Boolean, onAlreadyExists: ((Any) -> Unit)?,
        onFailedToLoad: (() -> Unit)?, onFailed: ((Any) -> Unit)?, onLoaded: (() -> Unit)?
    ) = loadInterstitialAd(adInfo, isPurchased, onAlreadyExists, onFailedToLoad, onFailed, onLoaded)

    fun destroyBanner(adKey: Int) = destroyBannerAd(adKey)

    fun destroyNative(adKey: Int) = destroyNativeAd(adKey)

    /**
     * Pause and resume act only on banners; native and interstitial entries under the same key are
     * left alone.
     */
    fun pauseAd(adKey: Int) = pauseBannerAd(adKey)

    fun resumeAd(adKey: Int) = resumeBannerAd(adKey)

    /** Drops a placement's loaded banner, native and interstitial. */
    fun removeAd(adKey: Int) {
        destroyBannerAd(adKey)
        destroyNativeAd(adKey)
        // The interstitial entry is only dropped from the map, and nothing is destroyed, so a
        // later loadInterstitialAd for this key starts a fresh request.
        AdRepositoryImpl.interstitialAds.remove(adKey)
    }

    init {
        // The instance is not kept; only constructing it with the application context matters
        // here, and this happens once per ViewModel.
        AdInitializer(application.applicationContext)
    }

    /**
     * Installs in-app defaults, then fetches and activates Remote Config, and calls onLoad once
     * the repository's model has been set from either the fetched values or the values Remote
     * Config currently serves.
     */
    fun fetchRemoteConfig(onLoad: () -> Unit) {
        val repository = adRepository as AdRepositoryImpl
        val onFetched: (RemoteConfigModel) -> Unit = { model ->
            repository.remoteConfigModel = model
            onLoad()
        }
        // On failure the model is read back from the Remote Config instance as it stands, so
        // onLoad still runs and the repository still gets a model.
        val onFailed: () -> Unit = { repository.remoteConfigModel = RemoteConfigCompleteListener.readModel(Firebase.remoteConfig); onLoad() }
        // Every placement flag object is built with true, so until fetched values replace them all
        // placements are enabled by default.
        val defaults = mapOf(
            "docReaderAd_new_release" to RemoteConfigModel2(
                SplashBanner(true),
                SplashInterstitial(true),
                LanguageNative(true),
                LanguageNativeSetting(true),
                SplashInterWhenFail(true),
                HomeBanner(true),
                HomeNative(true),
                HomeNativeScroll(true),
                HomeFileOpenInterAd(true),
                HomeSearchNative(true),
                HomeFormatClickInterAd(true),
                FormatBanner(true),
                FormatNative(true),
                FormatInterAdBackPress(true),
                ExitNative(true),
                OpenAd(true),
                NativeViewReader(true),
                BannerViewReader(true),
                FileViewInterAdBackPress(true),
                FileViewInterIntentAd(true),
                FileViewIntentNative(true),
                FileViewIntentBannerAd(true),
                FileViewInterIntentBack(true)
            ),
            "homeAdPlacementAd_release" to 1,
            "homeScrollPositionAd_release" to 6,
            "formatAdPlacementAd_release" to 1,
            "fileViewerPlacement_release" to 1,
            "fileViewerPlacement_intent_release" to 1,
            "fileClickInterAdCount_release" to 1,
            "formatAdPlacementPositionrelease" to 0,
            "homeAdPlacementAdPosition_release" to 0,
            "formatAdInterClickCount_release" to 1,
            "ad_experiments_Release" to AdsExperiment(
                SplashAdsUtils(),
                NativeBannerRemote(),
                NativeBannerRemote()
            )
        )
        val remoteConfig = Firebase.remoteConfig
        // Limits real network fetches to one per hour (3600 seconds); calls inside that window are
        // answered from cached values.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })
        // Remote Config defaults accept only simple values, so numbers pass through unchanged and
        // every object is serialized with Gson: the entry 6 stays 6, while the RemoteConfigModel2
        // and AdsExperiment entries become JSON strings.
        remoteConfig.setDefaultsAsync(defaults.mapValues { (_, v) -> if (v is Number) v else Gson().toJson(v) })
        // The completion listener is given the config instance and both callbacks, and the failure
        // listener calls onFailed directly.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigCompleteListener(remoteConfig, onFetched, onFailed))
            .addOnFailureListener { onFailed() }
        // Each call registers one more real-time update listener, so calling fetchRemoteConfig
        // repeatedly leaves several registered.
        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener())
    }


    /**
     * Returns the model stored on the repository by fetchRemoteConfig.
     */
    fun getRemoteConfig(): RemoteConfigModel = (adRepository as AdRepositoryImpl).remoteConfigModel

    /**
     * Requests an anchored adaptive banner sized to containerView and caches it under
     * bannerAdInfo.adKey; the AdView is not added to containerView here, which is only measured
     * for its width.
     */
    fun loadBannerAd(
        bannerAdInfo: BannerAdInfo,
        context: Context,
        containerView: FrameLayout,
        isPurchased: Boolean,
        onFailedToLoad: () -> Unit,
        onAlreadyExists: (Any, Any) -> Unit,
        onLoaded: (() -> Unit)?
    ) {
        if (bannerAdInfo.canRequestAd) {

            AdEventLogger.log("consent form found for banner")

            // Initialization runs on every request, before the cache lookup, so the SDK is started
            // even when a cached banner is reused.
            MobileAds.initialize(context, AdInitListener())
            val bannerAdMap = AdRepositoryImpl.bannerAds
            // The per-placement switch is checked before the network, so a disabled placement
            // never touches the map.
            if (bannerAdInfo.remoteConfig) {
                if (AdEventLogger.isNetworkAvailable(context)) {
                    // Purchase is checked only after the network, so an offline purchased user
                    // gets the network log rather than this one; both paths end in onFailedToLoad.
                    if (isPurchased) {
                        AdEventLogger.logWithLevel(
                            "Ad will not load because app is purchased!",
                            AdLogLevel.INFO
                        )
                        onFailedToLoad.invoke()
                    } else {
                        AdEventLogger.log(bannerAdInfo.adName + "_requestingAd")
                        // A key already in the map means the placement was requested before;
                        // onAlreadyExists fires only once its AdView exists, otherwise the call
                        // returns without any callback.
                        if (bannerAdMap.containsKey(bannerAdInfo.adKey)) {
                            if (bannerAdMap[bannerAdInfo.adKey]?.adView != null) {
                                AdEventLogger.logWithLevel(
                                    bannerAdInfo.adName + "_AdAlreadyLoaded",
                                    AdLogLevel.DEBUG
                                )
                                onAlreadyExists(bannerAdInfo.adKey, bannerAdMap)
                            }
                        } else {
                            // The caller's BannerAdInfo object itself becomes the cached entry, so
                            // bannerAd below is that same instance and the new AdView is stored on
                            // it.
                            bannerAdMap[bannerAdInfo.adKey] = bannerAdInfo
                            val bannerAd = bannerAdMap[bannerAdInfo.adKey]
                            if (bannerAd?.adView == null) {
                                bannerAd?.adView = AdView(context)
                                bannerAd?.adView?.adUnitId = bannerAdInfo.adUnitId
                                if (bannerAd?.adView != null) {
                                    // The legacy display metrics supply both the pre-R width
                                    // fallback and the pre-R density.
                                    val windowManager =
                                        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                                    val display = windowManager?.defaultDisplay
                                    val outMetrics = DisplayMetrics()
                                    display?.getMetrics(outMetrics)

                                    // containerView.width is 0 until the view has been measured,
                                    // which triggers the fallback below.
                                    val containerViewWidth = containerView.width.toFloat()
                                    var adWidthPixels = containerViewWidth

                                    // Fall back to the window width when the container has not been laid out yet
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        val metrics =
                                            windowManager?.currentWindowMetrics
                                        // On R and later the fallback width is the full window
                                        // bounds, which include the system bar areas.
                                        if (adWidthPixels == 0f) {
                                            adWidthPixels =
                                                metrics?.bounds?.width()?.toFloat()!!
                                        }
                                    } else if (adWidthPixels == 0f) {
                                        adWidthPixels = outMetrics.widthPixels.toFloat()
                                    }

                                    // On R and later the density comes from the context's
                                    // resources rather than from outMetrics.
                                    val density: Float = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        context.resources.displayMetrics.density
                                    } else {
                                        outMetrics.density
                                    }

                                    // Converts pixels to dp for the adaptive size: a 1080 px width
                                    // at density 2.75 gives 392.7, which toInt truncates to 392.
                                    val adWidth = (adWidthPixels / density).toInt()

                                    bannerAd?.adView?.setAdSize(
                                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                            context,
                                            adWidth
                                        )
                                    )
                                }
                                // Banner type ordinal: 0 plain request, 1 collapsible at top, 2 collapsible at bottom
                                val pubAdRequest: AdRequest = when (bannerAdInfo.bannerType.ordinal) {
                                    0 -> {
                                        AdRequest.Builder().build()
                                    }

                                    1 -> {
                                        val extras = Bundle()
                                        extras.putString("collapsible", "top")
                                        AdRequest.Builder()
                                            .addNetworkExtrasBundle(
                                                AdMobAdapter::class.java, extras
                                            ).build()
                                    }

                                    else -> {
                                        // Any ordinal other than 0 or 1 falls here, so a later
                                        // banner type would also request a bottom collapsible
                                        // banner.
                                        val extras = Bundle()
                                        extras.putString("collapsible", "bottom")
                                        AdRequest.Builder()
                                            .addNetworkExtrasBundle(
                                                AdMobAdapter::class.java, extras
                                            ).build()
                                    }
                                }
                                bannerAd?.adView?.loadAd(pubAdRequest)
                                // The listener receives the cached entry and the caller's onLoaded
                                // and onAlreadyExists; onFailedToLoad is not passed, so it covers
                                // only the gate failures above.
                                bannerAd?.adView?.adListener =
                                    AdLoadListener(
                                        bannerAd,
                                        bannerAdInfo,
                                        onLoaded,
                                        context,
                                        onAlreadyExists
                                    )
                            }
                        }
                    }
                } else {
                    AdEventLogger.logWithLevel(
                        "Unable to load ad due to network unavailable",
                        AdLogLevel.INFO
                    )
                    onFailedToLoad.invoke()
                }
            } else {
                AdEventLogger.logWithLevel(
                    "Banner ad by name: ${bannerAdInfo.adName} is disabled from remote config",
                    AdLogLevel.INFO
                )
                onFailedToLoad.invoke()
            }
        } else {
            // canRequestAd is the first gate, so when it is false no SDK call or map change
            // happens.
            AdEventLogger.log("consent not found for ad: " + bannerAdInfo.adName)
            onFailedToLoad.invoke()
        }
    }

    /**
     * Destroys and clears the AdView and removes the key, so the next loadBannerAd for it builds a
     * fresh view; an unknown key does nothing.
     */
    fun destroyBannerAd(adKey: Int) {
        val bannerAdMap: MutableMap<Int, BannerAdInfo?> = AdRepositoryImpl.bannerAds
        val bannerAd = bannerAdMap[adKey]
        if (bannerAd != null) {
            AdEventLogger.log("banner ad destroyed by adName: ${bannerAd.adName}")
            bannerAd.adView?.destroy()
            bannerAd.adView = null
            bannerAdMap.remove(adKey)
        }
    }

    fun pauseBannerAd(adKey: Int) {
        val bannerAdMap: MutableMap<Int, BannerAdInfo?> = AdRepositoryImpl.bannerAds
        val bannerAd = bannerAdMap[adKey]
        if (bannerAd != null) {
            AdEventLogger.log("banner ad pause by adName: ${bannerAd.adName}")
            // Only the cached view is paused; the entry stays in the map, and resumeBannerAd below
            // undoes this for the same key.
            bannerAd.adView?.pause()
        }
    }

    fun resumeBannerAd(adKey: Int) {
        val bannerAdMap: MutableMap<Int, BannerAdInfo?> = AdRepositoryImpl.bannerAds
        val bannerAd = bannerAdMap[adKey]
        if (bannerAd != null) {
            AdEventLogger.log("banner ad resume by adName: ${bannerAd.adName}")
            bannerAd.adView?.resume()
        }
    }

    /**
     * Follows the same gate order as loadBannerAd but uses the repository's context;
     * AdLoadListener gets the repository instead of a context, and the loaded ad is stored on the
     * cached NativeAdInfo.
     */
    fun loadNativeAd(
        nativeAdInfo: NativeAdInfo,
        isPurchased: Boolean,
        onFailedToLoad: () -> Unit,
        onAlreadyExists: (Any, Any) -> Unit,
        onLoaded: (() -> Unit)?
    ) {
        val repository = adRepository as AdRepositoryImpl

        AdEventLogger.log("loadNativeAd -> requested")
        if (nativeAdInfo.canRequestAd) {
            AdEventLogger.log("consent found requesting native ad")
            MobileAds.initialize(repository.context, AdInitListener())
            if (nativeAdInfo.remoteConfig) {
                val nativeAdMap: MutableMap<Int, NativeAdInfo?> =
                    AdRepositoryImpl.nativeAds

                if (AdEventLogger.isNetworkAvailable(repository.context)) {

                    if (isPurchased) {
                        AdEventLogger.logWithLevel(
                            "Ad will not load because app is purchased!",
                            AdLogLevel.INFO
                        )
                        onFailedToLoad.invoke()
                    } else {
                        AdEventLogger.log(nativeAdInfo.adName + "_requestingAd")
                        // As with banners, a present key short-circuits the request:
                        // onAlreadyExists fires only when the ad object exists, otherwise the call
                        // returns with no callback.
                        if (nativeAdMap.containsKey(nativeAdInfo.adKey)) {
                            if (nativeAdMap[nativeAdInfo.adKey]?.nativeAd != null) {
                                AdEventLogger.logWithLevel(
                                    nativeAdInfo.adName + "_adAlreadyExists",
                                    AdLogLevel.DEBUG
                                )
                                onAlreadyExists(nativeAdInfo.adKey, nativeAdMap)
                            }
                        } else {
                            // The caller's NativeAdInfo becomes the cached entry, so nativeAd
                            // below is the same object.
                            nativeAdMap[nativeAdInfo.adKey] = nativeAdInfo
                            val nativeAd = nativeAdMap[nativeAdInfo.adKey]

                            if (nativeAd?.nativeAd == null) {

                                // The ad unit id is passed through toString() before it reaches
                                // the builder.
                                val builder: AdLoader.Builder = AdLoader.Builder(
                                    repository.context, nativeAd?.adUnitId.toString()
                                )

                                // The callback writes into the map entry, so the ad becomes
                                // visible to later lookups and to destroyNativeAd as soon as it
                                // arrives.
                                builder.forNativeAd {
                                    nativeAd?.nativeAd = it
                                }

                                // Video in native ads starts with sound on.
                                val videoOptions = VideoOptions.Builder()
                                    .setStartMuted(false)
                                    .build()

                                val adOptions = NativeAdOptions.Builder()
                                    .setVideoOptions(videoOptions)
                                    .build()

                                builder.withNativeAdOptions(adOptions)
                                val adLoader = builder.withAdListener(
                                    AdLoadListener(
                                        nativeAd,
                                        nativeAdInfo,
                                        onLoaded,
                                        repository,
                                        onAlreadyExists
                                    )
                                ).withNativeAdOptions(
                                    NativeAdOptions.Builder()
                                        // Methods in the NativeAdOptions.Builder class can be
                                        // used here to specify individual options settings.
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                        .build()
                                ).build()

                                adLoader.loadAd(AdRequest.Builder().build())
                            }
                        }
                    }
                } else {
                    AdEventLogger.logWithLevel(
                        "Unable to load native ad due to network unavailable",
                        AdLogLevel.INFO
                    )
                    // When offline, an already loaded native ad is still reported through
                    // onAlreadyExists, unlike banners and interstitials, which go straight to
                    // their failure callback.
                    if (nativeAdMap.containsKey(nativeAdInfo.adKey) && nativeAdMap[nativeAdInfo.adKey]?.nativeAd != null) {
                        AdEventLogger.logWithLevel(
                            "Native ad already loaded by adName: ${nativeAdInfo.adName}",
                            AdLogLevel.DEBUG
                        )
                        onAlreadyExists(nativeAdInfo.adKey, nativeAdMap)
                    } else {
                        onFailedToLoad.invoke()
                    }
                }
            } else {
                onFailedToLoad.invoke()
                AdEventLogger.logWithLevel(
                    "Native ad by name: ${nativeAdInfo.adName} is disabled from remote config",
                    AdLogLevel.INFO
                )
            }
        } else {
            AdEventLogger.logWithLevel(
                "consent not found cannot request native ad by name: ${nativeAdInfo.adName}",
                AdLogLevel.INFO
            )
            onFailedToLoad.invoke()
        }
    }

    /**
     * Destroys the native ad, clears the reference and removes the key so the next request loads
     * anew; an unknown key does nothing.
     */
    fun destroyNativeAd(adKey: Int) {
        val nativeAdMap: MutableMap<Int, NativeAdInfo?> = AdRepositoryImpl.nativeAds
        val nativeAd = nativeAdMap[adKey]
        if (nativeAd != null) {
            AdEventLogger.log("native ad destroyed by adName: ${nativeAd.adName}")
            nativeAd.nativeAd?.destroy()
            nativeAd.nativeAd = null
            nativeAdMap.remove(adKey)
        }
    }

    /**
     * Loads a full-screen ad with InterstitialAd.load and records its progress on the caller's
     * InterstitialAdInfo through adIsLoading and ad; all callbacks are nullable and skipped when
     * absent.
     */
    fun loadInterstitialAd(
        adInfo: InterstitialAdInfo,
        isPurchased: Boolean,
        onAlreadyExists: ((Any) -> Unit)?,
        onFailedToLoad: (() -> Unit)?,
        onFailed: ((Any) -> Unit)?,
        onLoaded: (() -> Unit)?
    ) {
        val repository = adRepository as AdRepositoryImpl
        if (adInfo.canRequestAd) {
            AdEventLogger.log("consent form found")
            MobileAds.initialize(repository.context, AdInitListener())
            if (adInfo.remoteConfig) {
                val interstitialAdMap = AdRepositoryImpl.interstitialAds

                if (AdEventLogger.isNetworkAvailable(repository.context)) {
                    if (isPurchased) {
                        AdEventLogger.logWithLevel(
                            "Ad will not load because app is purchased!",
                            AdLogLevel.INFO
                        )
                        onFailedToLoad?.invoke()
                    } else {
                        AdEventLogger.log(adInfo.adName + "_requesting_ad")
                        if (interstitialAdMap.containsKey(adInfo.adKey)) {
                            val existingAd = interstitialAdMap[adInfo.adKey]
                            // A request still in flight returns with no callback, so repeated
                            // calls for one key make a single network request.
                            if (existingAd != null && existingAd.adIsLoading && existingAd.ad == null) {
                                AdEventLogger.log(adInfo.adName + "_adIsLoading")
                                return
                            }
                            if (existingAd?.ad != null) {
                                AdEventLogger.logWithLevel(
                                    adInfo.adName + "_ad_already_loaded", AdLogLevel.INFO
                                )
                                // onAlreadyExists receives the whole interstitial map, not the
                                // single ad.
                                onAlreadyExists?.invoke(interstitialAdMap)
                                return
                            }
                        }

                        // Reached for a new key or for an entry that is neither loading nor
                        // holding an ad, such as one left by a failed load; the caller's object
                        // replaces it and is marked as loading before the request starts.
                        interstitialAdMap[adInfo.adKey] = adInfo
                        interstitialAdMap[adInfo.adKey]?.adIsLoading = true
                        val adRequest: AdRequest = AdRequest.Builder().build()

                        InterstitialAd.load(
                            repository.context,
                            adInfo.adUnitId,
                            adRequest,
                            object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    // Both writes go to adInfo, the same object stored in the map,
                                    // so later lookups by adKey see the loaded ad.
                                    adInfo.adIsLoading = false
                                    adInfo.ad = interstitialAd
                                    AdEventLogger.log(adInfo.adName + "_ad_loaded")
                                    onLoaded?.invoke()
                                }

                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    AdEventLogger.logWithLevel(
                                        "failed to load interstitial ad by name: ${adInfo.adName} error: ${loadAdError.message}",
                                        AdLogLevel.ERROR
                                    )
                                    adInfo.adIsLoading = false
                                    // Clearing ad and adIsLoading lets the next call retry instead
                                    // of returning early; onFailed receives the repository as its
                                    // argument.
                                    adInfo.ad = null
                                    onFailed?.invoke(repository)
                                }
                            })
                    }
                } else {
                    AdEventLogger.logWithLevel(
                        "Unable to load ad due to network unavailable",
                        AdLogLevel.INFO
                    )
                    onFailedToLoad?.invoke()
                }
            } else {
                AdEventLogger.logWithLevel(
                    "Interstitial ad by name: ${adInfo.adName} is disabled from remote config",
                    AdLogLevel.INFO
                )
                onFailedToLoad?.invoke()
            }
        } else {
            onFailedToLoad?.invoke()
            AdEventLogger.log("consent form not found")
        }
    }

    /**
     * Shows the cached interstitial for adInfo.adKey if one is loaded; it only reads the map and
     * never starts a load, so loadInterstitialAd must have completed first, and every gate failure
     * or missing ad calls onNotFound.
     */
    fun showInterstitialAd(
        activity: AppCompatActivity,
        adInfo: InterstitialAdInfo,
        isPurchased: Boolean = false,
        onNotFound: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onDisplayFailed: ((Any) -> Unit)? = null
    ) {
        val repository = adRepository as AdRepositoryImpl
        if (adInfo.canRequestAd) {
            AdEventLogger.log("consent form found")
            if (adInfo.remoteConfig) {
                if (AdEventLogger.isNetworkAvailable(repository.context)) {
                    if (isPurchased) {
                        AdEventLogger.logWithLevel(
                            "Ad will not load because app is purchased!",
                            AdLogLevel.INFO
                        )
                        onNotFound?.invoke()
                    } else {
                        // The ad is read from the map entry rather than from adInfo, so a
                        // different InterstitialAdInfo instance with the same adKey still finds
                        // it.
                        var interstitialAd: InterstitialAd? =
                            AdRepositoryImpl.interstitialAds[adInfo.adKey]?.ad
                        if (interstitialAd != null) {
                            interstitialAd?.show(activity)
                            // InterstitialCallback gets the caller's callbacks and a Ref.ObjectRef
                            // box holding this ad; the entry is not removed from the map here.
                            interstitialAd.fullScreenContentCallback =
                                InterstitialCallback(
                                    onShown,
                                    adInfo,
                                    Ref.ObjectRef<InterstitialAd?>().apply {
                                        element = interstitialAd
                                    },
                                    onAdClicked,
                                    onDisplayFailed,
                                    onClosed
                                )

                        } else {
                            AdEventLogger.logWithLevel(
                                "Ad not found because it is null by adName: ${adInfo.adName}",
                                AdLogLevel.INFO
                            )
                            onNotFound?.invoke()
                        }
                    }
                } else {
                    AdEventLogger.logWithLevel(
                        "Unable to load ad due to network unavailable",
                        AdLogLevel.INFO
                    )
                    onNotFound?.invoke()
                }
            } else {
                AdEventLogger.logWithLevel(
                    "Interstitial ad by name: ${adInfo.adName} is disabled from remote config",
                    AdLogLevel.INFO
                )
                onNotFound?.invoke()
            }
        } else {
            onNotFound?.invoke()
            AdEventLogger.log("consent form not found")
        }
    }
}
