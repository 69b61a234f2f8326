/*
 * Keeps one screen's refreshing ad slot as a ViewModel. loadNativeAd picks native or banner first
 * from the remote config and the refresh flag, requests it through the Mobile Ads SDK and falls
 * back to the other kind on failure. The show functions put the loaded ad into the container and
 * report it through result. The countdown from scheduleRefresh calls the screen's refresh action
 * when it ends, unless paused, stopped or premium. stopTimer and requestNativeBanner switch that
 * cycle off and on, and onCleared cancels the timer.
 */
package app.nativead

import ads.interstitial.AdRepositoryImpl
import ads.repository.AdRepository
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.dorrodex.newads.remote.NativeBannerRemote
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import org.koin.core.context.GlobalContext

/**
 * The refreshing native/banner slot of a screen: loads a native ad or a banner (in the remote
 * config's sequence, the other one as fallback) into a container, and re-requests it when the
 * refresh timer runs out, unless paused, stopped or premium.
 */
class NativeAdLoader(@JvmField val adRepository: AdRepository) : ViewModel() {
    /**
     * Fetches AdRepository from the global Koin container, so Koin must be started before this
     * ViewModel is built.
     */
    constructor() : this(GlobalContext.get().get<AdRepository>())

    @JvmField val repository: AdRepository = adRepository
    /**
     * When enabled is false, both show functions return without touching the container or calling
     * result.
     */
    @JvmField var enabled = true
    /**
     * Holds at most one countdown: scheduleRefresh cancels the previous one, and the field is null
     * once the countdown finishes or is stopped.
     */
    @JvmField var refreshTimer: CountDownTimer? = null
    @JvmField var paused = false
    @JvmField var isStopped = false
    /**
     * premium blocks both loading, where result gets null, and the end-of-countdown refresh.
     */
    @JvmField var premium = false
    /** Refresh interval in ms of the reader and PDF screens. */
    @JvmField var refreshTimeMillis = 30_000L
    /** Refresh interval in ms of the home screen; 0 = refreshTimeMillis. */
    @JvmField var refreshInterval = 0L

    /**
     * Property views of refreshTimer and paused for callers that use getter and setter names.
     */
    var countDownTimer: CountDownTimer?
        get() = refreshTimer
        set(value) { refreshTimer = value }
    var isPaused: Boolean
        get() = paused
        set(value) { paused = value }

    /** Restarts the refresh countdown; when it runs out, [refresh] requests the next ad. */
    fun scheduleRefresh(refresh: () -> Unit) {
        // Cancelling first keeps a second call from leaving two timers that would each call
        // refresh.
        refreshTimer?.cancel()
        paused = false
        isStopped = false
        // Example: refreshInterval 0 with the default refreshTimeMillis gives a 30000 ms
        // countdown, while refreshInterval 45000 overrides it.
        val interval = if (refreshInterval > 0L) refreshInterval else refreshTimeMillis
        // Ticks every 1000 ms, but onTick does nothing; only onFinish acts.
        refreshTimer = object : CountDownTimer(interval, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                refreshTimer = null
                // The flags are read when the countdown ends, so pausing during the countdown
                // skips that refresh, and no new timer starts until scheduleRefresh is called
                // again.
                if (!paused && !isStopped && !premium) refresh()
            }
        }.start()
    }

    /**
     * With toRefresh false nothing happens, and any running countdown keeps going.
     */
    fun scheduleRefresh(toRefresh: Boolean, refresh: () -> Unit) {
        if (toRefresh) scheduleRefresh(refresh)
    }

    /**
     * startRefresh and startTimer are further names for the two scheduleRefresh forms.
     */
    fun startRefresh(refresh: () -> Unit) = scheduleRefresh(refresh)

    fun startRefresh(toRefresh: Boolean, refresh: () -> Unit) = scheduleRefresh(toRefresh, refresh)

    fun startTimer(toRefresh: Boolean, refresh: () -> Unit) = scheduleRefresh(toRefresh, refresh)

    /**
     * isStopped keeps the cycle off until scheduleRefresh or requestNativeBanner clears it.
     */
    fun stopTimer() {
        refreshTimer?.cancel()
        refreshTimer = null
        isStopped = true
    }

    /** Requests the slot's ad again (the caller's refresh action) after a stop. */
    fun requestNativeBanner(toRefresh: Boolean, refresh: () -> Unit) {
        // Both flags are cleared before refresh runs, so a countdown the reload schedules is not
        // skipped.
        isStopped = false
        paused = false
        refresh()
    }

    /**
     * Loads the slot: native first (banner as fallback) in sequence 0 or on a refresh, else the
     * banner first (native as fallback). [request] hears which type was requested, [result] gets
     * the ad shown (or null when none could be).
     */
    fun loadNativeAd(
        remote: NativeBannerRemote, frameLayout: FrameLayout?, layoutRes: Int, isRefresh: Boolean,
        isNative: Boolean, adaptiveAdSize: Int, result: (Any?) -> Any?, request: (Any?) -> Any?,
        refreshRequest: (() -> Any?)?
    ) {
        // With no container or a premium user, result gets null and no request is made, so the
        // caller still hears an outcome.
        if (frameLayout == null || premium) {
            result(null)
            return
        }
        // Worked cases: sequence 0 gives native first with banner fallback; a refresh with
        // sequence 1 gives native only, with no fallback; a first load with sequence 1 gives
        // banner first with native fallback.
        val nativeFirst = isRefresh || remote.adSequence == 0
        val fallback = !isRefresh || remote.adSequence == 0
        // show is the single outcome path for every request. A native ad or a banner goes to its
        // show function, and anything else (null after the last failure) empties and hides the
        // container and reports null.
        val show: (Any?) -> Unit = { ad ->
            when (ad) {
                is NativeAd -> showNativeAd(ad, frameLayout, isNative, layoutRes, 0, result)
                is AdView -> showBannerAd(frameLayout, ad, 0, result)
                else -> {
                    frameLayout.removeAllViews()
                    frameLayout.visibility = View.GONE
                    result(null)
                }
            }
        }
        // banner and native take the step to run on failure; passing null makes that request the
        // last one.
        val banner = { next: (() -> Unit)? -> requestBanner(frameLayout, adaptiveAdSize, request, show, next) }
        val native = { next: (() -> Unit)? -> requestNative(frameLayout, request, show, refreshRequest, next) }
        if (nativeFirst) native(if (fallback) ({ banner(null) }) else null)
        else banner { native(null) }
    }

    private fun requestNative(
        frameLayout: FrameLayout, request: (Any?) -> Any?, show: (Any?) -> Unit,
        refreshRequest: (() -> Any?)?, fallback: (() -> Unit)?
    ) {
        val context = frameLayout.context
        val unit = NativeAdUnit.NativeBanner
        // request hears the type before the load starts, so the caller knows which kind this
        // attempt is.
        request(AdRefreshType.NativeRefresh)
        // Asks for one native ad on the NativeBanner unit's id, with that unit's media aspect
        // ratio and AdChoices placement.
        AdLoader.Builder(context, context.getString(unit.adUnitResId))
            .forNativeAd { show(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // On failure the fallback runs, or, when none is left, show(null) hides the
                    // slot.
                    if (fallback != null) fallback() else show(null)
                }

                override fun onAdImpression() {
                    // Impressions are reported only on the native path; the banner listener has no
                    // such hook.
                    refreshRequest?.invoke()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder().setMediaAspectRatio(unit.mediaAspectRatio)
                    .setAdChoicesPlacement(unit.adChoicesPlacement).build()
            )
            .build().loadAds(AdRequest.Builder().build(), 1)
    }

    private fun requestBanner(
        frameLayout: FrameLayout, adaptiveAdSize: Int, request: (Any?) -> Any?, show: (Any?) -> Unit,
        fallback: (() -> Unit)?
    ) {
        val context = frameLayout.context
        val adView = AdView(context)
        // adaptiveAdSize 0 selects LARGE_BANNER (320x100); any other value selects the standard
        // BANNER (320x50).
        adView.setAdSize(if (adaptiveAdSize == 0) AdSize.LARGE_BANNER else AdSize.BANNER)
        adView.adUnitId = context.getString(NativeAdUnit.Banner.adUnitResId)
        request(AdRefreshType.BannerRefresh)
        adView.adListener = object : AdListener() {
            // The banner reaches show only after onAdLoaded, so the container is not changed while
            // the request is pending.
            override fun onAdLoaded() = show(adView)
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (fallback != null) fallback() else show(null)
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    /** Puts a loaded native ad, in the slot's layout, into the container. */
    fun showNativeAd(nativeAd: NativeAd, frameLayout: FrameLayout?, isNative: Boolean, layoutRes: Int, slot: Int, result: (Any?) -> Any?) {
        if (!enabled || frameLayout == null) return
        // Stores the ad in the repository's cache under slot when the repository is
        // AdRepositoryImpl; any other repository skips caching.
        cache(slot, nativeAd)
        // layoutRes 0 or 1 selects the small default native layout, so calls through load, which
        // passes 0, always use it.
        val res = if (layoutRes != 0 && layoutRes != 1) layoutRes else R.layout.layout_native_ad_small_admob_experiment
        val adView = LayoutInflater.from(frameLayout.context).inflate(res, frameLayout, false) as NativeAdView
        val title = adView.findViewById<TextView>(R.id.tvAdTitle)
        // Only the headline is bound; if the layout lacks tvAdTitle, no text is set and
        // headlineView stays null.
        title?.text = nativeAd.headline
        adView.headlineView = title
        adView.setNativeAd(nativeAd)
        // The previous ad view is removed before the new one is added, so the slot holds one ad.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
        result(nativeAd)
    }

    /** Moves a loaded banner into the container. */
    fun showBannerAd(frameLayout: FrameLayout?, adView: AdView, slot: Int, result: (Any?) -> Any?) {
        if (!enabled || frameLayout == null) return
        cache(slot, adView)
        (adView.parent as? android.view.ViewGroup)?.removeView(adView)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
        result(adView)
    }

    private fun cache(slot: Int, ad: Any) {
        (adRepository as? AdRepositoryImpl)?.adCache?.put(slot, ad)
    }

    /**
     * Cancels the countdown so no refresh action runs after the ViewModel is gone.
     */
    override fun onCleared() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * load passes layoutRes 0, so its slot gets the default small layout; loadBanner$default
     * passes the caller's layoutRes through.
     */
    companion object {
        /** The screens' static form: (loader, remote, container, slot, isRefresh, isNative, adaptive size, result, request, refresh request, defaults mask). */
        @JvmStatic
        fun load(
            loader: NativeAdLoader, remote: NativeBannerRemote, frameLayout: FrameLayout?, slot: Int,
            isRefresh: Boolean, isNative: Boolean, adaptiveAdSize: Int, result: (Any?) -> Any?,
            request: (Any?) -> Any?, refreshRequest: (() -> Any?)?, mask: Int
        ) = loader.loadNativeAd(remote, frameLayout, 0, isRefresh, isNative, adaptiveAdSize, result, request, refreshRequest)

        @JvmStatic
        fun `loadBanner$default`(
            loader: NativeAdLoader, remote: NativeBannerRemote, frameLayout: FrameLayout?, layoutRes: Int,
            isRefresh: Boolean, isNative: Boolean, adaptiveAdSize: Int, result: (Any?) -> Any?,
            request: (Any?) -> Any?, refreshRequest: (() -> Any?)?, mask: Int
        ) = loader.loadNativeAd(remote, frameLayout, layoutRes, isRefresh, isNative, adaptiveAdSize, result, request, refreshRequest)
    }
}
