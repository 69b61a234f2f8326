/*
 * Routes full-screen ad events from the Google Mobile Ads SDK to one of four ad holder objects,
 * picked by the integer kind given at construction and reached by casting the stored target. For
 * each event it writes analytics events through AdUtils.logEvent and trace lines through
 * AdUtils.logError. It updates the holder's showing state, drops its cached ad and loading dialog,
 * and signals the holder's LiveData observers with Unit. For interstitial and rewarded holders it
 * also reports to their ad tracker. A show sets the shared ad-showing flag in AdShownFlags and may
 * start a reload, and the matching dismiss clears the flag again.
 */
package ads2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.applovin.impl.ot;
import com.weldaren.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.hm.admanagerx.AdConfig;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdState;
import app.ads.RewardedAdState;

import checks.NullChecks;

import app.utils.AppUtils;

import app.ads.AdShownFlags;

public final class AdCallback extends FullScreenContentCallback {
    // 0: AppOpenManager, 1: AppOpenAdManager, 2: InterstitialAdState, 3 and above: RewardedAdState
    public final int kind;
    /**
     * The holder whose fields each event reads and mutates; every branch casts it to the type its
     * kind names, so a mismatched object fails with ClassCastException on the first event.
     */
    public final Object target;

    /**
     * Stores the pair without any check, so a wrong kind and target combination shows up only when
     * the SDK delivers an event.
     */
    public AdCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
        // Unit is the LiveData payload, so observers receive a bare signal that carries no data.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 1: {
                // The text is built in two stages: the result of ot.e over this builder goes with
                // the tag to ot.k, and the StringBuilder that call returns is extended again to
                // become the event name.
                StringBuilder builder = new StringBuilder();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                AdConfigManager adConfigManager = appOpenAdManager.adConfigManager;
                // If the holder's adConfigManager is unset, NullChecks.throwUninitializedProperty
                // is called with the field name, and throw null ends the branch with a
                // NullPointerException even if that call returns.
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                // The field is read afresh before every use instead of being kept in a local, and
                // each read gets its own null check.
                AdConfigManager adConfigManager2 = appOpenAdManager.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                StringBuilder builder2 = ot.k(ot.e(adConfigManager2.adConfig, builder, " Ad clicked"), appOpenAdManager.tag);
                AdConfigManager adConfigManager3 = appOpenAdManager.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = appOpenAdManager.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                String event = ot.e(adConfigManager4.adConfig, builder2, "_clicked");
                // The application object serves as the Context for the analytics event.
                AdUtils.logEvent(appOpenAdManager.application, event);
                // The LiveData fields may be null, so each is checked before use;
                // MutableLiveData.setValue must run on the main thread, so these callbacks must be
                // delivered there.
                MutableLiveData mutableLiveData = appOpenAdManager.clickedLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                return;
            }
            case 2: {
                // For interstitial holders the superclass runs first, and observers are told of
                // the click before any logging, the reverse of the kind 1 order.
                super.onAdClicked();
                InterstitialAdState interstitialAdState = (InterstitialAdState) obj;
                MutableLiveData mutableLiveData = interstitialAdState.clickedLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                // A fresh builder is used for each string here, unlike the chained builder of kind
                // 1.
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = interstitialAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = interstitialAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                String event = ot.e(adConfigManager2.adConfig, builder, "_clicked");
                AdUtils.logEvent(interstitialAdState.application, event);
                StringBuilder builder2 = new StringBuilder();
                AdConfigManager adConfigManager3 = interstitialAdState.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = interstitialAdState.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                // The click also goes through AdUtils.logError under the holder's tag, next to the
                // analytics event above.
                AdUtils.logError(ot.e(adConfigManager4.adConfig, builder2, " onAdClicked"), interstitialAdState.tag);
                // The tracker is told last, after the observers and both log calls.
                interstitialAdState.getAdTracker().trackAdClicked();
                return;
            }
            case 3: {
                // Mirrors the interstitial click step for step; it matches only kind 3 exactly, so
                // kinds above 3 fall to the default below.
                super.onAdClicked();
                RewardedAdState rewardedAdState = (RewardedAdState) obj;
                MutableLiveData mutableLiveData = rewardedAdState.clickedLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = rewardedAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = rewardedAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                String event = ot.e(adConfigManager2.adConfig, builder, "_clicked");
                AdUtils.logEvent(rewardedAdState.application, event);
                StringBuilder builder2 = new StringBuilder();
                AdConfigManager adConfigManager3 = rewardedAdState.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = rewardedAdState.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager4.adConfig, builder2, " onAdClicked"), rewardedAdState.tag);
                rewardedAdState.getAdTracker().trackAdClicked();
                return;
            }
            default:
                // Reached by kind 0 and by any kind outside 1 to 3.
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // The finished ad is dropped and the showing state cleared before the delayed work
                // is queued.
                AppOpenManager appOpenManager = (AppOpenManager) obj;
                appOpenManager.appOpenAd = null;
                appOpenManager.isShowingAd = false;
                // An AppOpenTask built with code 1 is handed to AppUtils.postDelayedOnMainThread
                // with a 1000 ms delay, so it runs about a second after the dismissal rather than
                // inside this callback.
                AppUtils.postDelayedOnMainThread(new AppOpenTask(appOpenManager, 1), 1000L);
                return;
            }
            case 1: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                // This reads the holder's own adConfig field, which is checked on its own and is
                // separate from the config inside adConfigManager.
                AdConfig adConfig = appOpenAdManager.adConfig;
                if (adConfig == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                // App-level ads leave the shared flag alone; the show callback sets it only under
                // the same condition, so set and clear stay paired.
                if (!adConfig.isAppOpenAdAppLevel()) {
                    AdShownFlags.setAdShowing(appOpenAdManager.application, false);
                }
                // The holder's showing state is cleared for both app-level and non-app-level ads.
                appOpenAdManager.isShowingAd = false;
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = appOpenAdManager.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = appOpenAdManager.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager2.adConfig, builder, " Ad dismissed"), appOpenAdManager.tag);
                // Observers hear of the dismissal before the loading dialog is closed.
                MutableLiveData mutableLiveData = appOpenAdManager.dismissedLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                // The dialog is dismissed and the field nulled, so a later callback finds null and
                // does not touch it again.
                Dialog dialog = appOpenAdManager.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                appOpenAdManager.loadingDialog = null;
                return;
            }
            case 2: {
                // The interstitial dismissal logs, notifies observers, closes the loading dialog
                // and only then clears the shared flag.
                StringBuilder builder = new StringBuilder();
                InterstitialAdState interstitialAdState = (InterstitialAdState) obj;
                AdConfigManager adConfigManager = interstitialAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = interstitialAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager2.adConfig, builder, " Ad dismissed"), interstitialAdState.tag);
                MutableLiveData mutableLiveData = interstitialAdState.dismissedLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                Dialog dialog = interstitialAdState.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                interstitialAdState.loadingDialog = null;
                // LiveData.setValue delivers to active observers at once, so observers of
                // dismissedLiveData run while the flag is still set.
                AdShownFlags.setAdShowing(interstitialAdState.application, false);
                return;
            }
            default: {
                // The rewarded dismissal follows the interstitial order exactly, with the flag
                // cleared last.
                StringBuilder builder = new StringBuilder();
                RewardedAdState rewardedAdState = (RewardedAdState) obj;
                AdConfigManager adConfigManager = rewardedAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = rewardedAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager2.adConfig, builder, " Ad dismissed"), rewardedAdState.tag);
                MutableLiveData mutableLiveData = rewardedAdState.dismissedLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                Dialog dialog = rewardedAdState.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                rewardedAdState.loadingDialog = null;
                AdShownFlags.setAdShowing(rewardedAdState.application, false);
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A null adError is rejected before any kind is checked, including kind 0, which otherwise
        // does nothing.
        NullChecks.checkNotNullParameter(adError, "adError");
        Object obj = this.target;
        switch (this.kind) {
            // An AppOpenManager target ignores show failures: its showing state and cached ad stay
            // as they were.
            case 0:
                return;
            case 1: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                // The showing state is cleared here, but the shared flag is not touched, because a
                // failed show never reached the step that sets it.
                appOpenAdManager.isShowingAd = false;
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = appOpenAdManager.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = appOpenAdManager.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                // The SDK message is appended to the type text; if getAdType() gave "app_open" and
                // the message were "Ad not ready", the builder would end with "app_open Ad failed
                // to show Ad not ready".
                AdUtils.logError(builder.append(adConfigManager2.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage())
                        .toString(), appOpenAdManager.tag);
                // The cached ad is dropped and loadTime reset to 0, so the holder no longer keeps
                // the ad that failed to show.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.loadTime = 0L;
                Dialog dialog = appOpenAdManager.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                appOpenAdManager.loadingDialog = null;
                return;
            }
            case 2: {
                // Same cleanup as kind 1, but there is no showing state to reset, and the tracker
                // records the failure at the end.
                StringBuilder builder = new StringBuilder();
                InterstitialAdState interstitialAdState = (InterstitialAdState) obj;
                AdConfigManager adConfigManager = interstitialAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = interstitialAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(builder.append(adConfigManager2.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage())
                        .toString(), interstitialAdState.tag);
                interstitialAdState.interstitialAd = null;
                interstitialAdState.loadTime = 0L;
                Dialog dialog = interstitialAdState.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                interstitialAdState.loadingDialog = null;
                // The tracker is told only after the ad reference and the dialog are gone.
                interstitialAdState.getAdTracker().trackAdShowFailed();
                return;
            }
            default: {
                // The rewarded failure drops rewardedAd, closes the loading dialog and then
                // reports to the tracker.
                StringBuilder builder = new StringBuilder();
                RewardedAdState rewardedAdState = (RewardedAdState) obj;
                AdConfigManager adConfigManager = rewardedAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = rewardedAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(builder.append(adConfigManager2.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage())
                        .toString(), rewardedAdState.tag);
                rewardedAdState.rewardedAd = null;
                Dialog dialog = rewardedAdState.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                rewardedAdState.loadingDialog = null;
                rewardedAdState.getAdTracker().trackAdShowFailed();
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                AdConfigManager adConfigManager = appOpenAdManager.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = appOpenAdManager.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                // The same two-stage build as the kind 1 click, with the impression strings in
                // place of the click strings.
                StringBuilder builder2 = ot.k(ot.e(adConfigManager2.adConfig, builder, " Ad impression"), appOpenAdManager.tag);
                AdConfigManager adConfigManager3 = appOpenAdManager.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = appOpenAdManager.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                String event = ot.e(adConfigManager4.adConfig, builder2, "_impression");
                AdUtils.logEvent(appOpenAdManager.application, event);
                // The impressionLiveData observers are told after the analytics event has been
                // logged.
                MutableLiveData mutableLiveData = appOpenAdManager.impressionLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                return;
            }
            case 2: {
                super.onAdImpression();
                InterstitialAdState interstitialAdState = (InterstitialAdState) obj;
                // The application field is read as a Context for AdUtils.logEvent.
                Context context = interstitialAdState.application;
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = interstitialAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = interstitialAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                // The event name is the builder's text after ot.s followed by getAdType() and
                // "_impression"; with a type of "interstitial" it ends in
                // "interstitial_impression".
                AdUtils.logEvent(context, builder.append(adConfigManager2.adConfig.getAdType()).append("_impression").toString());
                MutableLiveData mutableLiveData = interstitialAdState.impressionLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                StringBuilder builder2 = new StringBuilder();
                AdConfigManager adConfigManager3 = interstitialAdState.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = interstitialAdState.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager4.adConfig, builder2, " onAdImpression"), interstitialAdState.tag);
                // The impression is counted by the tracker only after the observers and both log
                // calls.
                interstitialAdState.getAdTracker().trackAdImpression();
                return;
            }
            case 3: {
                // Mirrors the interstitial impression and matches kind 3 only.
                super.onAdImpression();
                RewardedAdState rewardedAdState = (RewardedAdState) obj;
                Context context = rewardedAdState.application;
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = rewardedAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = rewardedAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logEvent(context, builder.append(adConfigManager2.adConfig.getAdType()).append("_impression").toString());
                MutableLiveData mutableLiveData = rewardedAdState.impressionLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                StringBuilder builder2 = new StringBuilder();
                AdConfigManager adConfigManager3 = rewardedAdState.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = rewardedAdState.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager4.adConfig, builder2, " onAdImpression"), rewardedAdState.tag);
                rewardedAdState.getAdTracker().trackAdImpression();
                return;
            }
            default:
                // Kind 0 and any kind outside 1 to 3 only reach the superclass.
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                AppOpenManager appOpenManager = (AppOpenManager) obj;
                // The showing state is set, and the full class name of the current activity is
                // recorded as the screen the ad appeared over, or null when no activity is held.
                appOpenManager.isShowingAd = true;
                Activity activity = appOpenManager.currentActivity;
                appOpenManager.setAdShownScreen(activity != null ? activity.getClass().getName() : null);
                return;
            }
            case 1: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                Application application = appOpenAdManager.application;
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = appOpenAdManager.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = appOpenAdManager.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                // The "_show" analytics event is logged first, before any state changes.
                AdUtils.logEvent(application, builder.append(adConfigManager2.adConfig.getAdType()).append("_show").toString());
                StringBuilder builder2 = new StringBuilder();
                AdConfigManager adConfigManager3 = appOpenAdManager.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = appOpenAdManager.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager4.adConfig, builder2, " Ad showed"), appOpenAdManager.tag);
                AdConfig adConfig = appOpenAdManager.adConfig;
                if (adConfig == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                // Only non-app-level ads raise the shared flag; the dismiss callback clears it
                // under the same test.
                if (!adConfig.isAppOpenAdAppLevel()) {
                    AdShownFlags.setAdShowing(appOpenAdManager.application, true);
                }
                // The shown ad counts as used, so the reference and loadTime are cleared before
                // the optional reload below; a reload is never requested while this ad is still
                // held.
                appOpenAdManager.isShowingAd = true;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.loadTime = 0L;
                // Observers hear of the show before any reload starts.
                MutableLiveData mutableLiveData = appOpenAdManager.shownLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                AdConfig adConfig2 = appOpenAdManager.adConfig;
                if (adConfig2 == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                // Reload when configured to, or when the ad is app level
                boolean reload = adConfig2.isAdLoadAgain();
                // With isAdLoadAgain() false and isAppOpenAdAppLevel() true, reload becomes true;
                // with both false, no load is started.
                if (!reload) {
                    AdConfig adConfig3 = appOpenAdManager.adConfig;
                    if (adConfig3 == null) {
                        NullChecks.throwUninitializedProperty("adConfig");
                        throw null;
                    }
                    reload = adConfig3.isAppOpenAdAppLevel();
                }
                if (reload) {
                    AdConfigManager adConfigManager5 = appOpenAdManager.adConfigManager;
                    if (adConfigManager5 == null) {
                        NullChecks.throwUninitializedProperty("adConfigManager");
                        throw null;
                    }
                    // The reload reuses the holder's stored loaded and failed callbacks and passes
                    // null as the last argument.
                    appOpenAdManager.loadAd(adConfigManager5, appOpenAdManager.loadedCallback, appOpenAdManager.failedCallback, null);
                }
                AdConfig adConfig4 = appOpenAdManager.adConfig;
                if (adConfig4 == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                // The counter moves only when a session count is set above zero: with 0 it stays
                // put, and with 3 each show adds one.
                if (adConfig4.getFullScreenAdSessionCount() > 0) {
                    appOpenAdManager.fullScreenAdCount++;
                }
                return;
            }
            case 2: {
                // Interstitial shows always raise the shared flag, unlike kind 1, and clear the
                // cached ad and loadTime first.
                InterstitialAdState interstitialAdState = (InterstitialAdState) obj;
                Context context = interstitialAdState.application;
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = interstitialAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = interstitialAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logEvent(context, builder.append(adConfigManager2.adConfig.getAdType()).append("_show").toString());
                StringBuilder builder2 = new StringBuilder();
                AdConfigManager adConfigManager3 = interstitialAdState.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = interstitialAdState.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager4.adConfig, builder2, " Ad showed"), interstitialAdState.tag);
                interstitialAdState.interstitialAd = null;
                interstitialAdState.loadTime = 0L;
                AdShownFlags.setAdShowing(interstitialAdState.application, true);
                MutableLiveData mutableLiveData = interstitialAdState.shownLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                AdConfig adConfig = interstitialAdState.adConfig;
                if (adConfig == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                // The reload here uses the holder's no-argument loadAd and depends only on
                // isAdLoadAgain(), with no app-level test.
                if (adConfig.isAdLoadAgain()) {
                    interstitialAdState.loadAd();
                }
                AdConfig adConfig2 = interstitialAdState.adConfig;
                if (adConfig2 == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                // Same rule as kind 1: counted only when getFullScreenAdSessionCount() is above
                // zero.
                if (adConfig2.getFullScreenAdSessionCount() > 0) {
                    interstitialAdState.fullScreenAdCount++;
                }
                // The tracker records the show after reload and counting.
                interstitialAdState.getAdTracker().trackAdShow();
                return;
            }
            default: {
                // The rewarded show logs both strings, drops rewardedAd, raises the shared flag
                // and notifies observers, in the same order as the interstitial show.
                RewardedAdState rewardedAdState = (RewardedAdState) obj;
                Context context = rewardedAdState.application;
                StringBuilder builder = new StringBuilder();
                AdConfigManager adConfigManager = rewardedAdState.adConfigManager;
                if (adConfigManager == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager, builder, '_');
                AdConfigManager adConfigManager2 = rewardedAdState.adConfigManager;
                if (adConfigManager2 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logEvent(context, builder.append(adConfigManager2.adConfig.getAdType()).append("_show").toString());
                StringBuilder builder2 = new StringBuilder();
                AdConfigManager adConfigManager3 = rewardedAdState.adConfigManager;
                if (adConfigManager3 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                ot.s(adConfigManager3, builder2, '_');
                AdConfigManager adConfigManager4 = rewardedAdState.adConfigManager;
                if (adConfigManager4 == null) {
                    NullChecks.throwUninitializedProperty("adConfigManager");
                    throw null;
                }
                AdUtils.logError(ot.e(adConfigManager4.adConfig, builder2, " Ad showed"), rewardedAdState.tag);
                rewardedAdState.rewardedAd = null;
                rewardedAdState.loadTime = 1L;
                AdShownFlags.setAdShowing(rewardedAdState.application, true);
                MutableLiveData mutableLiveData = rewardedAdState.shownLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(unit);
                }
                AdConfig adConfig = rewardedAdState.adConfig;
                if (adConfig == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                // A rewarded reload goes through the holder's stored callbacks, like kind 1, and
                // depends only on isAdLoadAgain().
                if (adConfig.isAdLoadAgain()) {
                    AdConfigManager adConfigManager5 = rewardedAdState.adConfigManager;
                    if (adConfigManager5 == null) {
                        NullChecks.throwUninitializedProperty("adConfigManager");
                        throw null;
                    }
                    rewardedAdState.loadAd(adConfigManager5, rewardedAdState.loadedCallback, rewardedAdState.failedCallback, null);
                }
                AdConfig adConfig2 = rewardedAdState.adConfig;
                if (adConfig2 == null) {
                    NullChecks.throwUninitializedProperty("adConfig");
                    throw null;
                }
                if (adConfig2.getFullScreenAdSessionCount() > 0) {
                    rewardedAdState.fullScreenAdCount++;
                }
                rewardedAdState.getAdTracker().trackAdShow();
                return;
            }
        }
    }
}
