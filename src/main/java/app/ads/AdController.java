/*
 * Routes banner, native and full-screen ad work to controllers kept in concurrent maps keyed by
 * AdConfigManager.name(). loadBannerOrNativeAd, showAd, loadAd and releaseAd each resolve an
 * AdConfig through fetchAdConfigFromRemote and switch on its ad type. They then take one of two
 * branches depending on AdUtils.isRussian for the application. Loads never run inline: an
 * AdLoadHandler or AdRequestLambda is passed to AdUtils.createObservedLiveData and then to
 * AdUtils.observeConfig. Shows read a controller already stored in a map. The release and destroy
 * methods tear down SDK objects and drop the entry, after which showAd for that key goes to
 * fallbackFailed.
 */
package app.ads;

import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.DialogActionLambda;
import app.document.ui.LayoutBinderLambda;
import app.document.ui.ScreenActionLambda;
import app.rewardedads.ActivityAdManager;
import app.rewardedads.GmsInterstitialAdLoader;
import app.rewardedads.RewardedAdEventHandler;
import app.rewardedads.YandexBannerLoader;
import app.rewardedads.YandexNativeLoader;
import app.rewardedads.YandexRewardedAdLoader;
import ads.ui.CallbackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.applovin.impl.ot;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;
import com.mbridge.msdk.dycreator.baseview.a_2;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Native loads cast this to AdManager, so on those paths a concrete subclass has to be an
 * AdManager or the cast throws ClassCastException.
 */
public abstract class AdController {
    /**
     * Has to be assigned before any call that reaches getApplication, which is every branch that
     * consults AdUtils.isRussian; while it is null, getApplication throws.
     */
    public Application application;

    /**
     * Interstitial controllers: gmsInterstitialAds is consulted when AdUtils.isRussian is true and
     * applovinInterstitialAds otherwise; both are read by showAd and emptied per key by releaseAd.
     */
    public final ConcurrentHashMap<String, InterstitialAdState> applovinInterstitialAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, GmsInterstitialAdLoader> gmsInterstitialAds = new ConcurrentHashMap<>();

    /**
     * Native loaders whose NativeAd is destroyed and whose entry is removed by destroyNativeAd.
     */
    public final ConcurrentHashMap<String, GoogleNativeLoader> gmsNativeAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, YandexNativeLoader> mediationAds = new ConcurrentHashMap<>();
    /**
     * Banner maps: releaseGmsBannerAd destroys and removes gmsBannerAds entries, while
     * yandexBannerAds entries are attached to a layout by attachBannerToLayout and destroyed by
     * destroyYandexBanner.
     */
    public final ConcurrentHashMap<String, BannerAdLoader> gmsBannerAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, YandexBannerLoader> yandexBannerAds = new ConcurrentHashMap<>();

    /**
     * Rewarded controllers: yandexRewardedAds is the map used when AdUtils.isRussian is true and
     * gmsRewardedAds when it is false.
     */
    public final ConcurrentHashMap<String, RewardedAdState> gmsRewardedAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, YandexRewardedAdLoader> yandexRewardedAds = new ConcurrentHashMap<>();

    /**
     * App-open controllers: gmsAppOpenAds is used when AdUtils.isRussian is true and appOpenAds
     * otherwise; showAd hands straight off to their show method.
     */
    public final ConcurrentHashMap<String, AppOpenAdManager> appOpenAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ActivityAdManager> gmsAppOpenAds = new ConcurrentHashMap<>();

    public final ArrayList pendingAdConfigs = new ArrayList<>();

    /**
     * Chooses an AdLoadHandler mode from the remote ad type and AdUtils.isRussian. A banner goes
     * to loadBannerAdInternal (mode 0) when isRussian is true and to mode 1 otherwise. A native
     * slot goes to loadBannerAdInternal when isRussian is true and a banner size is configured, to
     * mode 2 when isRussian is true without one, and to mode 3 otherwise. Any other ad type falls
     * through both checks, so nothing is loaded and no callback fires.
     */
    public final void loadBannerOrNativeAd(@NonNull LifecycleOwner lifecycleOwner, @NonNull AdConfigManager adConfigManager,
                                           @NonNull FrameLayout layout,
                                           @Nullable Function0 adLoadingAction,
                                           @Nullable Function1 adCallbacks,
                                           @Nullable Function0 fallbackFailed,
                                           @Nullable Function0 adLoadSuccess,
                                           @Nullable Function0 adLoadFallback) {

            // The name serves both as the remote config key and as the key into every controller
            // map.
            String key = adConfigManager.name();
            // A null AdConfig here makes getAdType below throw NullPointerException.
            AdConfig adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(key);

        Objects.toString(adConfig);
            // we have some selected config fetched from remoteConfig
            String adType = adConfig.getAdType();

            // Intrinsics.areEqual accepts a null ad type, which then matches neither branch.
            if (Intrinsics.areEqual(adType, "banner")) {
                if (AdUtils.isRussian(this.getApplication())) {
                    this.loadBannerAdInternal(lifecycleOwner, adConfigManager, layout,
                            adLoadingAction, adCallbacks,
                            fallbackFailed, adLoadSuccess, adLoadFallback);
                } else {
                    // Mode 1 passes layout, lifecycleOwner and this in that order, while the
                    // native modes below pass this cast to AdManager first, so each mode number
                    // has to stay paired with its argument order.
                    MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                            new AdLoadHandler(adConfigManager, adLoadFallback,
                                    layout, lifecycleOwner, this, adLoadingAction,
                                    adCallbacks, fallbackFailed, adLoadSuccess, 1));

                    // observeConfig receives the LiveData that carries the handler; this method
                    // itself never touches any controller map.
                    AdUtils.observeConfig(adConfigManager, adConfigLiveData);
                }
            } else if (Intrinsics.areEqual(adType, "native")) {
                if (AdUtils.isRussian(this.getApplication())) {
                    // Under isRussian, a configured banner size turns a native slot into a banner
                    // load; without one it stays native as mode 2.
                    if (adConfig.getBannerAdSize() != null) {
                        this.loadBannerAdInternal(lifecycleOwner, adConfigManager, layout,
                                adLoadingAction, adCallbacks,
                                fallbackFailed, adLoadSuccess, adLoadFallback);
                    } else {
                        MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                                new AdLoadHandler(adConfigManager, adLoadFallback, (AdManager) this,
                                        layout, lifecycleOwner, adLoadingAction,
                                        adCallbacks, fallbackFailed, adLoadSuccess, 2));

                        AdUtils.observeConfig(adConfigManager, adConfigLiveData);
                    }
                } else {
                    MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                            new AdLoadHandler(adConfigManager, adLoadFallback, (AdManager) this,
                                    layout, lifecycleOwner, adLoadingAction,
                                    adCallbacks, fallbackFailed, adLoadSuccess, 3));

                    AdUtils.observeConfig(adConfigManager, adConfigLiveData);
                }
            }
    }

    /**
     * Mode 0 of AdLoadHandler, shared by the isRussian banner path and by isRussian native slots
     * that carry a banner size. Unlike the public entry points, it neither reads the remote config
     * nor checks the ad type, so callers must already have chosen the banner route.
     */
    public final void loadBannerAdInternal(@NonNull LifecycleOwner lifecycleOwner,
                                           @NonNull AdConfigManager adConfigManager,
                                           @NonNull FrameLayout layout,
                                           @Nullable Function0 adLoadingAction,
                                           @Nullable Function1 adCallbacks,
                                           @Nullable Function0 fallbackFailed,
                                           @Nullable Function0 adLoadSuccess,
                                           @Nullable Function0 adLoadFallback) {

            MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                    new AdLoadHandler(adConfigManager, adLoadFallback, layout,
                            lifecycleOwner, this, adLoadingAction, adCallbacks,
                            fallbackFailed, adLoadSuccess, 0));

            AdUtils.observeConfig(adConfigManager, adConfigLiveData);
    }

    /**
     * Shows a full-screen ad from the controller stored under this key. In every type branch, a
     * missing controller calls fallbackFailed directly, and nothing happens if that is null.
     * Otherwise each Function0 callback is turned into a MutableLiveData through a_2.e with a
     * distinct first argument and handed to the controller. Ad types other than inter, rewarded
     * and app_open are ignored.
     */
    public final void showAd(@NonNull AppCompatActivity activity,
                             @NonNull AdConfigManager adConfigManager,
                             @Nullable Function0 adDismissedCallback,
                             @Nullable Function0 adShowCallback,
                             @Nullable Function0 adClickCallback,
                             @Nullable Function0 adImpressionCallback,
                             @Nullable Function1 rewardedCallback,
                             @Nullable Function0 fallbackFailed) {

        String key = adConfigManager.name();

        AdConfig adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(key);
            // we have some selected config fetched from remoteConfig
            String adType = adConfig.getAdType();

            // A null ad type makes this string switch throw NullPointerException, unlike the
            // areEqual checks in loadBannerOrNativeAd.
            switch (adType) {
            case "inter":
                if (AdUtils.isRussian(this.getApplication())) {
                    // When isRussian is true, gmsInterstitialAds is used; the else branch below
                    // uses applovinInterstitialAds with its own request check.
                    GmsInterstitialAdLoader gmsInterstitialAdController = gmsInterstitialAds.get(key);
                    if (gmsInterstitialAdController != null) {
                        MutableLiveData adDismissedLiveData = a_2.e(10, adDismissedCallback, activity);

                        MutableLiveData adShowLiveData = a_2.e(11, adShowCallback, activity);

                        MutableLiveData adClickLiveData = a_2.e(12, adClickCallback, activity);

                        MutableLiveData adImpressionLiveData = a_2.e(13, adImpressionCallback, activity);

                        MutableLiveData fallbackLiveData = a_2.e(14, fallbackFailed, activity);

                        Dialog loadingDialog = gmsInterstitialAdController.loadingDialog;
                        // While a previous loading dialog is still on screen the call does nothing
                        // at all, not even fallback, so repeated taps neither stack dialogs nor
                        // replace the callbacks of the ad in progress.
                        if (!(loadingDialog != null && loadingDialog.isShowing())) {
                            // The controller keeps only the latest callbacks; each accepted show
                            // call overwrites those left by the previous one.
                            gmsInterstitialAdController.dismissedLiveData = adDismissedLiveData;

                            gmsInterstitialAdController.shownLiveData = adShowLiveData;

                            gmsInterstitialAdController.clickedLiveData = adClickLiveData;

                            gmsInterstitialAdController.impressionLiveData = adImpressionLiveData;

                            // With no ad available the caller goes to fallback at once and the
                            // show counter is left unchanged.
                            if (gmsInterstitialAdController.hasNoAd()) {
                                fallbackLiveData.setValue(Unit.INSTANCE);

                            } else if (gmsInterstitialAdController.showCount >=
                                                gmsInterstitialAdController.adConfig.getFullScreenAdCount()) {

                                // Once showCount reaches getFullScreenAdCount, a loading dialog is
                                // shown whose action is LayoutBinderLambda mode 5 with the
                                // controller, activity and fallback LiveData; loaded tells
                                // showLoadingDialog whether an interstitial object is already
                                // held.
                                AdConfig adConfig1 = gmsInterstitialAdController.adConfig;
                                boolean loaded = gmsInterstitialAdController.interstitialAd != null;
                                LayoutBinderLambda loadingAction = new LayoutBinderLambda(
                                        5, gmsInterstitialAdController, activity, fallbackLiveData);
                                DialogActionLambda fallback = new DialogActionLambda(22);

                                // Storing the dialog lets the visibility check above block
                                // re-entry while it is up.
                                gmsInterstitialAdController.loadingDialog =
                                        AdUtils.showLoadingDialog(adConfig1, loaded, activity,
                                                adConfig1.getFullScreenAdLoadingLayout(),
                                                loadingAction, fallback);
                            } else {

                                // Below the threshold the show is skipped and counted. Example
                                // with getFullScreenAdCount 3 and getFullScreenAdLoadOnCount 2,
                                // counter starting at 0: calls one and two skip (0 to 1, 1 to 2).
                                // Call three matches the load-on count and starts a load if no
                                // interstitial is held (2 to 3). Call four finds 3 and shows the
                                // dialog.
                                long showCount = gmsInterstitialAdController.showCount;
                                AdConfig adConfig2 = gmsInterstitialAdController.adConfig;
                                // A load-on count of 0 or less turns this early load off.
                                if (showCount == adConfig2.getFullScreenAdLoadOnCount() &&
                                        adConfig2.getFullScreenAdLoadOnCount() > 0) {

                                    if (gmsInterstitialAdController.interstitialAd == null) {
                                        AdConfigManager adConfigManager1 = gmsInterstitialAdController.adConfigManager;
                                        if (adConfigManager1 != null) {
                                            gmsInterstitialAdController.loadAd(
                                                    adConfigManager1, gmsInterstitialAdController.loadedCallback,
                                                    gmsInterstitialAdController.failedCallback, null);

                                        } else {
                                            // Reached only when the controller's adConfigManager
                                            // was never set; the throw null after it is never
                                            // reached.
                                            Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                            throw null;
                                        }
                                    }
                                }
                                // The counter moves only on skipped shows; the dialog path above
                                // leaves it unchanged in this method.
                                gmsInterstitialAdController.showCount += 1;
                                // A skipped show is reported on the fallback LiveData, the same
                                // channel as the no-ad case.
                                fallbackLiveData.setValue(Unit.INSTANCE);
                            }
                        }

                    } else if (fallbackFailed != null) {
                        fallbackFailed.invoke();
                    }
                } else {
                    activity.toString();
                    // When isRussian is false, the applovinInterstitialAds controller is used,
                    // with the same callbacks converted under first arguments 5 to 9.
                    InterstitialAdState applovinInterstitialAdController = applovinInterstitialAds.get(key);

                    if (applovinInterstitialAdController != null) {
                        MutableLiveData adDismissedLiveData = a_2.e(5, adDismissedCallback, activity);

                        MutableLiveData adShowLiveData = a_2.e(6, adShowCallback, activity);

                        MutableLiveData adClickLiveData = a_2.e(7, adClickCallback, activity);

                        MutableLiveData adImpressionLiveData = a_2.e(8, adImpressionCallback, activity);

                        MutableLiveData fallbackLiveData = a_2.e(9, fallbackFailed, activity);

                        Dialog loadingDialog = applovinInterstitialAdController.loadingDialog;
                        if (!(loadingDialog != null && loadingDialog.isShowing())) {
                            applovinInterstitialAdController.dismissedLiveData = adDismissedLiveData;

                            applovinInterstitialAdController.shownLiveData = adShowLiveData;

                            applovinInterstitialAdController.clickedLiveData = adClickLiveData;

                            applovinInterstitialAdController.impressionLiveData = adImpressionLiveData;

                            // Only a checkAdRequest result equal to AdRequestDenied.instance lets
                            // the counting and dialog logic run; any other result goes straight to
                            // fallback without counting.
                            if (!Intrinsics.areEqual(applovinInterstitialAdController.checkAdRequest(),
                                    AdRequestDenied.instance)) {

                                fallbackLiveData.setValue(Unit.INSTANCE);
                            } else if (applovinInterstitialAdController.showCount >=
                                    applovinInterstitialAdController.adConfig.getFullScreenAdCount()) {

                                AdConfig adConfig1 = applovinInterstitialAdController.adConfig;
                                boolean loaded = applovinInterstitialAdController.interstitialAd != null;
                                // Same threshold handling as the branch above, but the dialog
                                // action is LayoutBinderLambda mode 3 and its second action is a
                                // ScreenActionLambda instead of a DialogActionLambda.
                                LayoutBinderLambda loadingAction = new LayoutBinderLambda(
                                        3, applovinInterstitialAdController, activity, fallbackLiveData);
                                ScreenActionLambda fallback = new ScreenActionLambda(
                                        null, 10);

                                applovinInterstitialAdController.loadingDialog =
                                        AdUtils.showLoadingDialog(adConfig1, loaded, activity,
                                                adConfig1.getFullScreenAdLoadingLayout(),
                                                loadingAction, fallback);
                            } else {

                                // The builder goes through ot.s with the config manager and '_'
                                // before the ad type and count are appended, so the logged count
                                // is the value before this call's increment.
                                StringBuilder builder = new StringBuilder();
                                ot.s(applovinInterstitialAdController.adConfigManager, builder, '_');
                                AdUtils.logDebug(builder
                                        .append(applovinInterstitialAdController.adConfigManager.adConfig.getAdType())
                                        .append(" Ad show denied: current count is ")
                                        .append(applovinInterstitialAdController.showCount).toString());

                                long showCount = applovinInterstitialAdController.showCount;
                                AdConfig adConfig2 = applovinInterstitialAdController.adConfig;
                                if (showCount == adConfig2.getFullScreenAdLoadOnCount() &&
                                        adConfig2.getFullScreenAdLoadOnCount() > 0) {

                                    if (applovinInterstitialAdController.interstitialAd == null) {

                                        // This controller's loadAd takes no arguments, unlike the
                                        // config-manager overload used by the other controllers.
                                        applovinInterstitialAdController.loadAd();
                                    }
                                }
                                applovinInterstitialAdController.showCount += 1;
                                fallbackLiveData.setValue(Unit.INSTANCE);
                            }
                        }

                    } else if (fallbackFailed != null) {
                        fallbackFailed.invoke();
                    }
                }
                break;

            case "rewarded":
                if (AdUtils.isRussian(this.getApplication())) {
                    // When isRussian is true, yandexRewardedAds is used. Unlike the other
                    // branches, the callbacks are not stored on the controller; they reach the ad
                    // only through the RewardedAdEventHandler attached in the dialog path.
                    YandexRewardedAdLoader yandexRewardedAdController = yandexRewardedAds.get(key);
                    if (yandexRewardedAdController != null) {
                        MutableLiveData adDismissedLiveData = a_2.e(0, adDismissedCallback, activity);

                        MutableLiveData adShowLiveData = a_2.e(1, adShowCallback, activity);

                        MutableLiveData adClickLiveData = a_2.e(2, adClickCallback, activity);

                        MutableLiveData adImpressionLiveData = a_2.e(3, adImpressionCallback, activity);

                        // The reward callback is a Function1, and it is wrapped by CallbackAdapter
                        // mode 4 through AdUtils.createObservedLiveData rather than by a_2.e.
                        MutableLiveData rewardedLiveData = AdUtils.createObservedLiveData(activity,
                                new CallbackAdapter(4, rewardedCallback));

                        MutableLiveData fallbackLiveData = a_2.e(4, fallbackFailed, activity);

                        Dialog loadingDialog = yandexRewardedAdController.loadingDialog;
                        if (!(loadingDialog != null && loadingDialog.isShowing())) {

                            // With no ad the caller goes to fallback at once and showCount is left
                            // unchanged.
                            if (yandexRewardedAdController.hasNoAd()) {

                                fallbackLiveData.setValue(Unit.INSTANCE);

                            } else if (yandexRewardedAdController.showCount >
                                    yandexRewardedAdController.adConfig.getFullScreenAdCount()) {

                                // Rewarded uses a strict greater-than. With getFullScreenAdCount 3
                                // and a counter from 0, four calls are skipped (counts 0 to 3) and
                                // the fifth shows, one call later than interstitials with the same
                                // config.
                                AdConfig adConfig1 = yandexRewardedAdController.adConfig;
                                // Here loaded reflects whether an adLoader exists, not whether a
                                // RewardedAd has been received; the load-on check below also tests
                                // adLoader.
                                boolean loaded = yandexRewardedAdController.adLoader != null;
                                LayoutBinderLambda loadingAction = new LayoutBinderLambda(
                                        6, yandexRewardedAdController, activity, fallbackLiveData);
                                yandexRewardedAdController.loadingDialog =
                                        AdUtils.showLoadingDialog(adConfig1, loaded, activity,
                                                adConfig1.getFullScreenAdLoadingLayout(),
                                                loadingAction, null);

                                // With no RewardedAd present no listener is attached, so none of
                                // the show, dismiss, click, impression or reward LiveData can fire
                                // from this branch.
                                RewardedAd rewardedAd = yandexRewardedAdController.rewardedAd;
                                if (rewardedAd != null) {
                                    rewardedAd.setAdEventListener(new RewardedAdEventHandler(
                                            yandexRewardedAdController, adShowLiveData,
                                            adDismissedLiveData, adClickLiveData,
                                            adImpressionLiveData, rewardedLiveData
                                    ));
                                }
                            } else {

                                long showCount = yandexRewardedAdController.showCount;
                                AdConfig adConfig2 = yandexRewardedAdController.adConfig;
                                if (showCount == adConfig2.getFullScreenAdLoadOnCount() &&
                                        adConfig2.getFullScreenAdLoadOnCount() > 0) {

                                    if (yandexRewardedAdController.adLoader == null) {
                                        AdConfigManager adConfigManager1 = yandexRewardedAdController.adConfigManager;
                                        if (adConfigManager1 != null) {
                                            yandexRewardedAdController.loadAd(
                                                    adConfigManager1, yandexRewardedAdController.loadedCallback,
                                                    yandexRewardedAdController.failedCallback, null);

                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                            throw null;
                                        }
                                    }
                                }
                                yandexRewardedAdController.showCount += 1;
                                fallbackLiveData.setValue(Unit.INSTANCE);
                            }
                        }
                    } else if (fallbackFailed != null) {
                        fallbackFailed.invoke();
                    }
                } else {
                    // When isRussian is false, gmsRewardedAds is used. It stores the callbacks on
                    // the controller like the interstitial branches and uses CallbackAdapter mode
                    // 5 for the reward.
                    RewardedAdState gmsRewardedAdController = gmsRewardedAds.get(key);
                    if (gmsRewardedAdController != null) {
                        MutableLiveData adDismissedLiveData = a_2.e(25, adDismissedCallback, activity);

                        MutableLiveData adShowLiveData = a_2.e(26, adShowCallback, activity);

                        MutableLiveData adClickLiveData = a_2.e(27, adClickCallback, activity);

                        MutableLiveData adImpressionLiveData = a_2.e(28, adImpressionCallback, activity);

                        MutableLiveData rewardedLiveData = AdUtils.createObservedLiveData(activity,
                                new CallbackAdapter(5, rewardedCallback));

                        MutableLiveData fallbackLiveData = a_2.e(29, fallbackFailed, activity);

                        Dialog loadingDialog = gmsRewardedAdController.loadingDialog;
                        if (!(loadingDialog != null && loadingDialog.isShowing())) {

                            gmsRewardedAdController.dismissedLiveData = adDismissedLiveData;

                            gmsRewardedAdController.shownLiveData = adShowLiveData;

                            gmsRewardedAdController.clickedLiveData = adClickLiveData;

                            gmsRewardedAdController.impressionLiveData = adImpressionLiveData;

                            if (gmsRewardedAdController.hasNoAd()) {

                                fallbackLiveData.setValue(Unit.INSTANCE);

                            } else if (gmsRewardedAdController.showCount >
                                    gmsRewardedAdController.adConfig.getFullScreenAdCount()) {

                                AdConfig adConfig1 = gmsRewardedAdController.adConfig;
                                boolean loaded = gmsRewardedAdController.rewardedAd != null;
                                // RewardedShowAction reads rewardedAd when the dialog runs it,
                                // then either shows the ad with rewardedLiveData or posts to
                                // fallback if none is held.
                                RewardedShowAction loadingAction = new RewardedShowAction(
                                        gmsRewardedAdController, activity, rewardedLiveData, fallbackLiveData);

                                gmsRewardedAdController.loadingDialog =
                                        AdUtils.showLoadingDialog(adConfig1, loaded, activity,
                                                adConfig1.getFullScreenAdLoadingLayout(),
                                                loadingAction, null);
                            } else {

                                long showCount = gmsRewardedAdController.showCount;
                                AdConfig adConfig2 = gmsRewardedAdController.adConfig;
                                if (showCount == adConfig2.getFullScreenAdLoadOnCount() &&
                                        adConfig2.getFullScreenAdLoadOnCount() > 0) {

                                    if (gmsRewardedAdController.rewardedAd == null) {
                                        AdConfigManager adConfigManager1 = gmsRewardedAdController.adConfigManager;
                                        if (adConfigManager1 != null) {
                                            gmsRewardedAdController.loadAd(
                                                    adConfigManager1, gmsRewardedAdController.loadedCallback,
                                                    gmsRewardedAdController.failedCallback, null);

                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                            throw null;
                                        }
                                    }
                                }
                                gmsRewardedAdController.showCount += 1;
                                fallbackLiveData.setValue(Unit.INSTANCE);
                            }
                        }
                    } else if (fallbackFailed != null) {
                        fallbackFailed.invoke();
                    }
                }
                break;

            case "app_open":
                if (AdUtils.isRussian(this.getApplication())) {
                    // App-open shows leave all gating to the controller's show method; no counter,
                    // dialog or no-ad check happens here.
                    ActivityAdManager activityAdController = gmsAppOpenAds.get(key);
                    if (activityAdController != null) {
                        MutableLiveData adShowLiveData = a_2.e(20, adShowCallback, activity);

                        MutableLiveData adDismissedLiveData = a_2.e(21, adDismissedCallback, activity);

                        MutableLiveData adImpressionLiveData = a_2.e(22, adImpressionCallback, activity);

                        // The LiveData are built in shown, dismissed, impression order but passed
                        // as dismissed, shown, clicked, impression, fallback; keep this order when
                        // changing the call.
                        activityAdController.show(activity, adDismissedLiveData, adShowLiveData,
                                a_2.e(23, adClickCallback, activity),
                                adImpressionLiveData, a_2.e(24, fallbackFailed, activity));
                    } else if (fallbackFailed != null) {
                        fallbackFailed.invoke();
                    }
                } else {
                    AppOpenAdManager appOpenAdController = appOpenAds.get(key);
                    if (appOpenAdController != null) {
                        MutableLiveData adShowLiveData = a_2.e(15, adShowCallback, activity);

                        MutableLiveData adDismissedLiveData = a_2.e(16, adDismissedCallback, activity);

                        MutableLiveData adImpressionLiveData = a_2.e(17, adImpressionCallback, activity);

                        appOpenAdController.show(activity, adDismissedLiveData, adShowLiveData,
                                a_2.e(18, adClickCallback, activity),
                                adImpressionLiveData, a_2.e(19, fallbackFailed, activity));
                    } else if (fallbackFailed != null) {
                        fallbackFailed.invoke();
                    }
                }
                break;
            }

    }

    /**
     * Registers an AdRequestLambda for a full-screen ad type, with a mode chosen by type and
     * AdUtils.isRussian: inter uses 3 when true and 1 otherwise, rewarded 2 and 4, app_open 5 and
     * 0. This method takes adLoadSuccess, adCallbacks, adLoadFailed, while the lambda's
     * constructor takes adLoadFailed first. Any other ad type registers nothing, and a null type
     * throws from the switch.
     */
    public final void loadAd(@NonNull LifecycleOwner lifecycleOwner,
                             @NonNull AdConfigManager adConfigManager,
                             @Nullable Function0 adLoadSuccess,
                             @Nullable Function1 adCallbacks,
                             @Nullable Function0 adLoadFailed) {

        String key = adConfigManager.name();
        AdConfig adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(key);

        // we have some selected config fetched from remoteConfig
        String adType = adConfig.getAdType();

        switch (adType) {
        case "inter":
            if (AdUtils.isRussian(this.getApplication())) {
                MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                        new AdRequestLambda(adConfigManager, adLoadFailed, this, lifecycleOwner,
                                adLoadSuccess, adCallbacks, 3));

                AdUtils.observeConfig(adConfigManager, adConfigLiveData);
            } else {
                MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                        new AdRequestLambda(adConfigManager, adLoadFailed, this, lifecycleOwner,
                                adLoadSuccess, adCallbacks, 1));

                AdUtils.observeConfig(adConfigManager, adConfigLiveData);
            }
            break;
        case "rewarded":
            if (AdUtils.isRussian(this.getApplication())) {
                MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                        new AdRequestLambda(adConfigManager, adLoadFailed, this, lifecycleOwner,
                                adLoadSuccess, adCallbacks, 2));

                AdUtils.observeConfig(adConfigManager, adConfigLiveData);
            } else {
                MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                        new AdRequestLambda(adConfigManager, adLoadFailed, this, lifecycleOwner,
                                adLoadSuccess, adCallbacks, 4));

                AdUtils.observeConfig(adConfigManager, adConfigLiveData);
            }
            break;
        case "app_open":
            if (AdUtils.isRussian(this.getApplication())) {
                MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                        new AdRequestLambda(adConfigManager, adLoadFailed, this, lifecycleOwner,
                                adLoadSuccess, adCallbacks, 5));

                AdUtils.observeConfig(adConfigManager, adConfigLiveData);
            } else {
                MutableLiveData adConfigLiveData = AdUtils.createObservedLiveData(lifecycleOwner,
                        new AdRequestLambda(adConfigManager, adLoadFailed, this, lifecycleOwner,
                                adLoadSuccess, adCallbacks, 0));

                AdUtils.observeConfig(adConfigManager, adConfigLiveData);
            }
            break;
        }
    }

    /**
     * Places a stored yandexBannerAds banner into the layout; there is no gmsBannerAds counterpart
     * here, and a missing entry is silently ignored.
     */
    public final void attachBannerToLayout(@NonNull AdConfigManager adConfigManager,
                                           @NonNull FrameLayout layout) {

        String key = adConfigManager.name();
        YandexBannerLoader yandexBannerAdController = yandexBannerAds.get(key);

        if (yandexBannerAdController != null) {
            yandexBannerAdController.showBanner(layout);
        }
    }

    /**
     * Destroys the held NativeAd for this key and drops the loader; for a key with no loader only
     * the remove runs, which changes nothing.
     */
    public final void destroyNativeAd(@NonNull AdConfigManager adConfigManager) {
        GoogleNativeLoader ad = gmsNativeAds.get(adConfigManager.name());

        if (ad != null) {
            NativeAd loadedAd = ad.nativeAd;
            if (loadedAd != null) {
                loadedAd.destroy();
            }
            // The field is cleared so that a reference to this loader held elsewhere no longer
            // reaches the destroyed ad.
            ad.nativeAd = null;
        }

        gmsNativeAds.remove(adConfigManager.name());
    }

    /**
     * Destroys the held banner view and removes the entry; unlike destroyNativeAd, the loader's
     * adView field is left pointing at the destroyed view.
     */
    public final void destroyYandexBanner(@NonNull AdConfigManager adConfigManager) {
        YandexBannerLoader yandexBannerAdController = yandexBannerAds.get(adConfigManager.name());

        if (yandexBannerAdController != null) {
            BannerAdView loadedBannerAd = yandexBannerAdController.adView;
            if (loadedBannerAd != null) {
                loadedBannerAd.destroy();
            }
        }
        yandexBannerAds.remove(adConfigManager.name());
    }

    /**
     * Same teardown as destroyYandexBanner, applied to gmsBannerAds: destroy the loader's adView
     * if any, then remove the entry.
     */
    public final void releaseGmsBannerAd(@NonNull AdConfigManager adConfigManager) {
        BannerAdLoader bannerAdController = gmsBannerAds.get(adConfigManager.name());

        if (bannerAdController != null) {
            BaseAdView loadedBannerAd = bannerAdController.adView;
            if (loadedBannerAd != null) {
                loadedBannerAd.destroy();
            }
        }
        gmsBannerAds.remove(adConfigManager.name());
    }

    /**
     * Drops the full-screen controller for this key from the map chosen by ad type and
     * AdUtils.isRussian. Only the yandexRewardedAds branch detaches SDK listeners before removal;
     * the others only remove the entry. The remote config has to report the same ad type used when
     * loading, or a different map is searched. Other ad types leave every map untouched.
     */
    public final void releaseAd(@NonNull AdConfigManager adConfigManager) {
        String key = adConfigManager.name();
        AdConfig adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(key);
        String adType = adConfig.getAdType();

        switch (adType) {
            case "rewarded":
                if (AdUtils.isRussian(this.getApplication())) {
                    YandexRewardedAdLoader ad = yandexRewardedAds.get(adConfigManager.name());

                    if (ad != null) {
                        // remove action listeners for ad
                        RewardedAdLoader adLoader = ad.adLoader;
                        if (adLoader != null) {
                            // The load listener is cleared before the loader reference is dropped,
                            // so a load still in progress no longer calls back into this
                            // controller.
                            adLoader.setAdLoadListener(null);
                        }

                        ad.adLoader = null;

                        RewardedAd loadedRewardedAd = ad.rewardedAd;
                        if (loadedRewardedAd != null) {
                            // The event listener is likewise detached from any received ad before
                            // the reference is cleared.
                            loadedRewardedAd.setAdEventListener(null);
                        }

                        ad.rewardedAd = null;
                    }
                    yandexRewardedAds.remove(adConfigManager.name());
                } else {
                    RewardedAdState ad = gmsRewardedAds.remove(adConfigManager.name());
                }
                break;

            case "inter":
                if (AdUtils.isRussian(this.getApplication())) {
                    GmsInterstitialAdLoader ad = gmsInterstitialAds.remove(adConfigManager.name());
                } else {
                    InterstitialAdState ad = applovinInterstitialAds.remove(adConfigManager.name());
                }
                break;

            case "app_open":
                if (AdUtils.isRussian(this.getApplication())) {
                    ActivityAdManager ad = gmsAppOpenAds.remove(adConfigManager.name());
                } else {
                    // The entry is removed under the name of the controller's own adConfigManager,
                    // which matches the lookup key only when both managers share a name. With no
                    // controller the argument's name is used, and an unset manager on the
                    // controller throws.
                    AppOpenAdManager appOpenAdController = appOpenAds.get(adConfigManager.name());
                    if (appOpenAdController != null) {
                        adConfigManager = appOpenAdController.adConfigManager;
                        if (adConfigManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                            throw null;
                        }
                    }
                    appOpenAds.remove(adConfigManager.name());
                }
                break;
        }
    }

    /**
     * Returns application, or throws the uninitialized-property exception if it was never set;
     * every isRussian check goes through here.
     */
    @NonNull
    public final Application getApplication() {
        Application application = this.application;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }
}
