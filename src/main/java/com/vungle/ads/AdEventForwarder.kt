/*
 * Relays presenter callbacks for one fullscreen ad to that ad's listener and moves its timing
 * metrics forward. Every listener call is posted to the UI thread, while metric marks and logging
 * run on the calling thread. The metrics form a chain: play starts showToPresent and showToFail,
 * onAdStart ends showToPresent and starts presentToDisplay, onAdImpression ends that and starts
 * displayToClick, and onAdClick ends displayToClick. onFailure ends showToFail. The referenceId
 * argument is not used.
 */
package com.vungle.ads

import com.vungle.ads.internal.presenter.PresenterListener
import com.vungle.ads.internal.util.UiThreadRunner

class AdEventForwarder(private val ad: BaseFullscreenAd) : PresenterListener {
    override fun onAdImpression(referenceId: String) {
        // The listener is read when the posted block runs, so a listener swapped in before then
        // receives the event.
        UiThreadRunner.runOnUiThread { onAdImpression(ad) }

        ad.presentToDisplayMetric.markEnd()
        MetricsLogger.logMetric(ad.presentToDisplayMetric, ad.placementId, ad.creativeId, ad.eventId)

        // This metric is opened here and closed only by onAdClick, so without a click this class
        // never logs it.
        ad.displayToClickMetric.markStart()
    }

    override fun onAdEnd(referenceId: String) {
        UiThreadRunner.runOnUiThread { onAdEnd(ad) }
    }

    override fun onAdClick(referenceId: String) {
        UiThreadRunner.runOnUiThread { onAdClick(ad) }

        ad.displayToClickMetric.markEnd()
        MetricsLogger.logMetric(ad.displayToClickMetric, ad.placementId, ad.creativeId, ad.eventId)
    }

    override fun onAdLeftApplication(referenceId: String) {
        UiThreadRunner.runOnUiThread { onAdLeftApplication(ad) }
    }

    override fun onAdRewarded(referenceId: String) {
        UiThreadRunner.runOnUiThread { onAdRewarded(ad) }
    }

    override fun onAdStart(referenceId: String) {
        // Counts this start toward the session depth kept by the signal manager.
        ad.signalManager.increaseSessionDepthCounter()

        ad.showToPresentMetric.markEnd()
        MetricsLogger.logMetric(ad.showToPresentMetric, ad.placementId, ad.creativeId, ad.eventId)

        ad.presentToDisplayMetric.markStart()

        UiThreadRunner.runOnUiThread { onAdStart(ad) }
    }

    override fun onFailure(error: VungleError) {
        UiThreadRunner.runOnUiThread { onFailure(ad, error) }

        ad.showToFailMetric.markEnd()
        MetricsLogger.logMetric(ad.showToFailMetric, ad.placementId, ad.creativeId, ad.eventId)
    }

    companion object {
        private fun onAdClick(ad: BaseFullscreenAd) {
            val listener = ad.adListener
            listener?.onAdClicked(ad)
        }

        private fun onAdEnd(ad: BaseFullscreenAd) {
            val listener = ad.adListener
            listener?.onAdEnd(ad)
        }

        private fun onAdImpression(ad: BaseFullscreenAd) {
            val listener = ad.adListener
            listener?.onAdImpression(ad)
        }

        private fun onAdLeftApplication(ad: BaseFullscreenAd) {
            val listener = ad.adListener
            listener?.onAdLeftApplication(ad)
        }

        private fun onAdRewarded(ad: BaseFullscreenAd) {
            val listener = ad.adListener
            // Only listeners that implement RewardedListener receive the reward; any other
            // listener gets nothing for this event.
            if (listener is RewardedListener) {
                listener.onAdRewarded(ad)
            }
        }

        private fun onAdStart(ad: BaseFullscreenAd) {
            val listener = ad.adListener
            listener?.onAdStart(ad)
        }

        private fun onFailure(ad: BaseFullscreenAd, error: VungleError) {
            val listener = ad.adListener
            listener?.onAdFailedToPlay(ad, error)
        }
    }
}
