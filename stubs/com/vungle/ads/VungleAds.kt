// Stand-in for the Vungle SDK's ad types (com.vungle.ads, not served): the base of its full-screen ads, their listeners,
// metrics and signals, and the service locator. The stand-in SDK has no ads: a load never fills, a play fails.
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.AdInternal
import com.vungle.ads.internal.protos.ApiEventType
import model.Advertisement

/** One per process; each service is built on its first look-up (the stand-in's services are plain classes). */
class ServiceLocator private constructor() {
    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getService(serviceClass: Class<T>): T =
        services.getOrPut(serviceClass) { serviceClass.getDeclaredConstructor().newInstance() as Any } as T

    companion object {
        private var instance: ServiceLocator? = null

        @Synchronized
        fun getInstance(context: Context): ServiceLocator = instance ?: ServiceLocator().also { instance = it }
    }
}

class AdConfig

interface AdInterface {
    fun play(context: Context?)
}

open class VungleError : Exception()

interface BaseAdListener {
    fun onAdClicked(baseAd: AdBaseInternal)
    fun onAdEnd(baseAd: AdBaseInternal)
    fun onAdImpression(baseAd: AdBaseInternal)
    fun onAdLeftApplication(baseAd: AdBaseInternal)
    fun onAdStart(baseAd: AdBaseInternal)
    fun onAdFailedToPlay(baseAd: AdBaseInternal, adError: VungleError)
}

interface RewardedListener : BaseAdListener {
    fun onAdRewarded(baseAd: AdBaseInternal)
}

open class Metric

class MetricEvent(val type: ApiEventType) : Metric()

class TimeIntervalMetric : Metric() {
    var startTime = 0L
    var endTime = 0L

    fun markStart() {
        startTime = System.currentTimeMillis()
    }

    fun markEnd() {
        endTime = System.currentTimeMillis()
    }
}

/** Keeps nothing: the stand-in SDK reports to no server. */
object MetricsLogger {
    fun logMetric(metric: Metric, placementId: String?, creativeId: String?, eventId: String?) {
    }
}

class SignaledAd {
    var adAvailabilityCallbackTime = 0L
    var playAdTime = 0L
    var timeBetweenAdAvailabilityAndPlayAd = 0L

    fun calculateTimeBetweenAdAvailabilityAndPlayAd() {
        timeBetweenAdAvailabilityAndPlayAd = playAdTime - adAvailabilityCallbackTime
    }
}

class SignalManager {
    var sessionDepthCounter = 0
    val signaledAds = ArrayList<SignaledAd>()

    fun getSignaledAd(placementId: String): SignaledAd = SignaledAd()

    fun registerSignaledAd(context: Context?, signaledAd: SignaledAd) {
        signaledAds.add(signaledAd)
    }

    fun increaseSessionDepthCounter() {
        sessionDepthCounter++
    }
}

abstract class AdBaseInternal(val context: Context, val placementId: String, val adConfig: AdConfig) {
    var adListener: BaseAdListener? = null
    var creativeId: String? = null
    var eventId: String? = null
    var signaledAd: SignaledAd? = null
    val signalManager = SignalManager()
    val adInternal = AdInternal(context)
    val responseToShowMetric = TimeIntervalMetric()
    val showToPresentMetric = TimeIntervalMetric()
    val showToFailMetric = TimeIntervalMetric()
    val presentToDisplayMetric = TimeIntervalMetric()
    val displayToClickMetric = TimeIntervalMetric()

    /** No ad comes: the load never fills, so onAdLoaded is not called. */
    open fun load(adMarkup: String?) {
    }

    open fun onAdLoaded(advertisement: Advertisement) {
    }
}
