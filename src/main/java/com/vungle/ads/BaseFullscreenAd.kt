/*
 * Adds signal tracking and show-time metrics to the common ad load and play flow. load fetches the
 * placement's signaled ad before loading, onAdLoaded stamps its availability time, and play stamps
 * the play time, computes the gap and registers it, then hands presentation to adInternal with a
 * new AdEventForwarder.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.protos.ApiEventType
import model.Advertisement

abstract class BaseFullscreenAd(context: Context, placementId: String, adConfig: AdConfig) :
    AdBaseInternal(context, placementId, adConfig), AdInterface {

    override fun load(adMarkup: String?) {
        signaledAd = signalManager.getSignaledAd(placementId)
        super.load(adMarkup)
    }

    override fun onAdLoaded(advertisement: Advertisement) {
        super.onAdLoaded(advertisement)
        signaledAd?.adAvailabilityCallbackTime = System.currentTimeMillis()
    }

    override fun play(context: Context?) {
        MetricsLogger.logMetric(MetricEvent(ApiEventType.PLAY_AD_API), placementId, creativeId, eventId)

        responseToShowMetric.markEnd()
        MetricsLogger.logMetric(responseToShowMetric, placementId, creativeId, eventId)

        // These two metrics are opened here and closed by AdEventForwarder, on start or on
        // failure.
        showToPresentMetric.markStart()
        showToFailMetric.markStart()

        signaledAd?.apply {
            playAdTime = System.currentTimeMillis()
            calculateTimeBetweenAdAvailabilityAndPlayAd()
            signalManager.registerSignaledAd(context, this)
        }

        adInternal.play(context, AdEventForwarder(this))
    }
}
