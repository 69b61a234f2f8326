/*
 * Relays each callback of a Yandex rewarded ad to the YandexRewardedAdLoader that owns this
 * handler. Each callback can send analytics through AdUtils.logEvent2, write a log line through
 * AdUtils.logError with the loader's tag, bump a counter on the loader's ad tracker, and publish
 * Unit or the Reward to whichever LiveData fields are non-null. The handler also writes loader
 * state directly: a dismissal or a failed show clears rewardedAd and calls resetAd. A show clears
 * rewardedAd, sets loadTime, marks a full-screen ad as showing and may start the next load. Every
 * callback except onRewarded reads the loader's adConfigManager, and it stops at the null check if
 * that field is unset.
 */
package app.rewardedads;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.AdShownFlags;

import com.applovin.impl.ot;
import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import qc.d0_2;

/**
 * Forwards Yandex rewarded-ad callbacks to the owning YandexRewardedAdLoader, to analytics and logging,
 * and to optional LiveData observers. Each event LiveData may be null, and that event is then not
 * published.
 */
public final class RewardedAdEventHandler implements RewardedAdEventListener {

    /**
     * Loader whose fields the callbacks read and change (rewardedAd, loadTime, fullScreenAdCount).
     * It also supplies the application context, the log tag and the callbacks used for reloading.
     */
    public final YandexRewardedAdLoader manager;
    public final MutableLiveData shownEvent;
    public final MutableLiveData dismissedEvent;
    public final MutableLiveData clickedEvent;
    public final MutableLiveData impressionEvent;
    /**
     * Unlike the other four fields, which receive Unit.INSTANCE, this one carries the Reward
     * object itself. LiveData.setValue must run on the main thread, so every publish here assumes
     * the callback arrives there.
     */
    public final MutableLiveData rewardEvent;

    public RewardedAdEventHandler(YandexRewardedAdLoader manager, MutableLiveData shownEvent, MutableLiveData dismissedEvent, MutableLiveData clickedEvent, MutableLiveData impressionEvent, MutableLiveData rewardEvent) {
        this.manager = manager;
        this.shownEvent = shownEvent;
        this.dismissedEvent = dismissedEvent;
        this.clickedEvent = clickedEvent;
        this.impressionEvent = impressionEvent;
        this.rewardEvent = rewardEvent;
    }

    @Override
    public final void onAdClicked() {
        // The click is published before any adConfigManager check, so observers are notified even
        // if the null check below stops the method.
        MutableLiveData mutableLiveData = this.clickedEvent;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(Unit.INSTANCE);
        }
        YandexRewardedAdLoader manager = this.manager;
        Context context = manager.application;
        // The analytics name is whatever ot.s writes into this builder for the config manager,
        // followed by the ad type and the suffix "_clicked".
        StringBuilder eventName = new StringBuilder();
        AdConfigManager configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, eventName, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        AdUtils.logEvent2(context, eventName.append(configManager.adConfig.getAdType()).append("_clicked").toString());
        // A second builder goes through the same ot.s step, and ot.e then combines it with the ad
        // config and " onAdClicked" to form the log line.
        StringBuilder message = new StringBuilder();
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, message, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        AdUtils.logError(ot.e(configManager.adConfig, message, " onAdClicked"), manager.tag);
        // The tracker is updated last, after both the analytics and the log calls have returned.
        manager.getAdTracker().trackAdClicked();
    }

    @Override
    public final void onAdDismissed() {
        YandexRewardedAdLoader manager = this.manager;
        RewardedAd rewardedAd = manager.rewardedAd;
        // The listener is detached before the reference is dropped, so the dismissed ad no longer
        // holds this handler.
        if (rewardedAd != null) {
            rewardedAd.setAdEventListener(null);
        }
        manager.rewardedAd = null;
        StringBuilder message = new StringBuilder();
        AdConfigManager configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, message, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        AdUtils.logError(ot.e(configManager.adConfig, message, " Ad dismissed"), manager.tag);
        // Published before resetAd and before the full-screen flag is cleared. Observers run
        // inside setValue, so they still see the flag as set by onAdShown.
        MutableLiveData mutableLiveData = this.dismissedEvent;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(Unit.INSTANCE);
        }
        manager.resetAd();
        // Clears the flag that onAdShown set to true.
        AdShownFlags.setFullScreenAdShowing(manager.application, false);
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        d0_2.t(adError, "adError");
        StringBuilder message = new StringBuilder();
        YandexRewardedAdLoader manager = this.manager;
        AdConfigManager configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, message, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        // This log line is built with direct appends and the SDK's error description instead of
        // ot.e.
        AdUtils.logError(message.append(configManager.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getDescription())
                .toString(), manager.tag);
        // Unlike onAdDismissed, this path does not detach the listener, does not touch the
        // full-screen flag and publishes to no LiveData. Observers get no event for a failed show.
        manager.rewardedAd = null;
        manager.resetAd();
        manager.getAdTracker().trackAdShowFailed();
    }

    @Override
    public final void onAdImpression(ImpressionData impressionData) {
        YandexRewardedAdLoader manager = this.manager;
        Context context = manager.application;
        StringBuilder eventName = new StringBuilder();
        AdConfigManager configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, eventName, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        // Same naming scheme as the click event, with the suffix "_impression".
        AdUtils.logEvent2(context, eventName.append(configManager.adConfig.getAdType()).append("_impression").toString());
        MutableLiveData mutableLiveData = this.impressionEvent;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(Unit.INSTANCE);
        }
        StringBuilder message = new StringBuilder();
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, message, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        AdUtils.logError(ot.e(configManager.adConfig, message, " onAdImpression"), manager.tag);
        // The impression is counted separately from trackAdShow in onAdShown, because the SDK
        // reports the two events through different callbacks.
        manager.getAdTracker().trackAdImpression();
    }

    @Override
    public final void onAdShown() {
        YandexRewardedAdLoader manager = this.manager;
        Context context = manager.application;
        StringBuilder eventName = new StringBuilder();
        AdConfigManager configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, eventName, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        AdUtils.logEvent2(context, eventName.append(configManager.adConfig.getAdType()).append("_show").toString());
        StringBuilder message = new StringBuilder();
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        ot.s(configManager, message, '_');
        configManager = manager.adConfigManager;
        if (configManager == null) {
            d0_2.W0("adConfigManager");
            throw null;
        }
        AdUtils.logError(ot.e(configManager.adConfig, message, " Ad showed"), manager.tag);
        // The reference to the ad now on screen is dropped here. onAdDismissed then has no ad to
        // detach, and a reload can store a new one.
        manager.rewardedAd = null;
        manager.loadTime = 1L;
        // The flag is set before shownEvent is published, so observers already see a full-screen
        // ad as showing. Only onAdDismissed resets it.
        AdShownFlags.setFullScreenAdShowing(manager.application, true);
        MutableLiveData mutableLiveData = this.shownEvent;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(Unit.INSTANCE);
        }
        AdConfig adConfig = manager.adConfig;
        if (adConfig == null) {
            d0_2.W0("adConfig");
            throw null;
        }
        // Preload the next ad when the config asks for it
        if (adConfig.isAdLoadAgain()) {
            configManager = manager.adConfigManager;
            if (configManager == null) {
                d0_2.W0("adConfigManager");
                throw null;
            }
            // The next load reuses the loader's stored loaded and failed callbacks, with null as
            // the last argument. It starts while the current ad is still on screen.
            manager.loadAd(configManager, manager.loadedCallback, manager.failedCallback, null);
        }
        adConfig = manager.adConfig;
        if (adConfig == null) {
            d0_2.W0("adConfig");
            throw null;
        }
        // The count grows only when the config gives a positive session count. A count of 3 moves
        // fullScreenAdCount from 0 to 1, while a count of 0 leaves it unchanged.
        if (adConfig.getFullScreenAdSessionCount() > 0L) {
            manager.fullScreenAdCount += 1L;
        }
        // The show is counted after the reload and counter steps, so a failure in the adConfig
        // null checks above skips it.
        manager.getAdTracker().trackAdShow();
    }

    @Override
    public final void onRewarded(Reward reward) {
        d0_2.t(reward, "reward");
        // This is the only callback that neither logs nor touches the loader. The Reward passes to
        // observers unchanged, and if rewardEvent is null the reward goes nowhere.
        MutableLiveData mutableLiveData = this.rewardEvent;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(reward);
        }
    }
}
