/*
 * Turns one ad request into a manager load call, or wires banner listener callbacks, depending on
 * kind. For kinds 0-5, invoke asks the remote configuration whether the ad may show. If it may,
 * invoke fetches or creates the manager kept under the config's name in a per-type map on the
 * AdController, wraps the three callbacks through AdUtils.createObservedLiveData with the
 * lifecycle owner, and calls load. If not, it runs the denial callback and logs. Kind 6, set only
 * by the second constructor, instead assigns the loaded and failed handlers on a
 * CallbackAdListener, and the seven fields hold different types per constructor.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.hm.admanagerx.AdConfig;
import com.dorrodex.newads.remote.NativeBannerRemote;

import app.nativead.CallbackAdListener;
import app.document.ui.AdShowTask;
import app.documents2.SheetResultLambda;
import app.rewardedads.ActivityAdManager;
import app.rewardedads.RewardedAdManager;
import app.rewardedads.RewardedInterstitialAdManager;
import ads.ui.CallbackAdapter;
import kotlin.jvm.functions.Function0;



import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared lambda body: {@code kind} selects which ad type is requested (0-5) or,
 * for 6, which listener callbacks are installed on a banner.
 */
public final class AdRequestLambda implements kotlin.jvm.functions.Function1{
    /**
     * Selects the branch in invoke: 0-5 come from the first constructor and 6 from the second, and
     * any value other than 0-5 lands in the default branch.
     */
    public final int kind;
    /**
     * AdConfigManager for kinds 0-5; the banner AdView for kind 6.
     */
    public final Object primary;
    /**
     * For kinds 0-5, run when the remote configuration refuses the ad and also handed to load as
     * its third callback, and it may be null there; for kind 6 it is the needRequestOther callback
     * and must not be null.
     */
    public final kotlin.jvm.functions.Function0 onDenied;
    /**
     * AdController for kinds 0-5; the Context for kind 6.
     */
    public final Object host;
    /**
     * LifecycleOwner for kinds 0-5; the NativeBannerRemote configuration for kind 6.
     */
    public final Object owner;
    /**
     * A Function0 passed to load as its first callback for kinds 0-5; a Function2 request-response
     * callback for kind 6.
     */
    public final Object callback;
    /**
     * Function1 passed to load as its second callback for kinds 0-5; the resultInvoke callback for
     * kind 6.
     */
    public final kotlin.jvm.functions.Function1 resultCallback;

    /**
     * Builds the ad-request form for kinds 0-5. The parameter order differs from the fields: the
     * first Function0 becomes onDenied and the second becomes callback. A kind outside 0-5 would
     * send invoke to the default branch, whose casts expect the objects set by the second
     * constructor.
     */
    public AdRequestLambda(AdConfigManager adConfigManager, kotlin.jvm.functions.Function0 voidCallback, AdController adController, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function0 voidCallback2, kotlin.jvm.functions.Function1 actionCallback, int i10) {
        this.kind = i10;
        this.primary = adConfigManager;
        this.onDenied = voidCallback;
        this.host = adController;
        this.owner = lifecycleOwner;
        this.callback = voidCallback2;
        this.resultCallback = actionCallback;
    }

    /**
     * Always returns Unit. For kinds 0-5 the argument must be a non-null Unit, and for kind 6 it
     * must be the CallbackAdListener being configured. Intrinsics.checkNotNullParameter throws
     * before any other work if a checked capture or the argument is null.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AdConfigManager adConfigManager = (AdConfigManager) this.primary;
                AdController adController = (AdController) this.host;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                kotlin.jvm.functions.Function0 voidCallback = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 actionCallback = this.resultCallback;
                kotlin.jvm.functions.Function0 voidCallback2 = this.onDenied;
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                // Only the config manager, controller, owner and Unit argument are checked here;
                // callback, resultCallback and onDenied are passed on unchecked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adConfigManager, "$adConfigManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adController, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit2, "it");
                // The config for this name is fetched on every invoke, and only its isAdShow()
                // result chooses between loading and denial.
                if (adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name()).isAdShow()) {
                    // Get-or-create by name: an existing AppOpenAdManager is reused, so repeated
                    // requests under the same name share one instance built from the controller's
                    // application.
                    ConcurrentHashMap concurrentHashMap = adController.appOpenAds;
                    Object obj2 = concurrentHashMap.get(adConfigManager.name());
                    if (obj2 == null) {
                        obj2 = new AppOpenAdManager(adController.getApplication());
                    }
                    // Stored before load, as in kind 5, so the entry exists even if load throws.
                    // load then receives callback, resultCallback and onDenied in that order, each
                    // wrapped in a selector-tagged dispatcher or adapter and passed through
                    // AdUtils.createObservedLiveData with lifecycleOwner.
                    concurrentHashMap.put(adConfigManager.name(), obj2);
                    ((AppOpenAdManager) obj2).load(adConfigManager, AdUtils.createObservedLiveData(lifecycleOwner, new CallbackDispatcher(18, voidCallback)), AdUtils.createObservedLiveData(lifecycleOwner, new CallbackAdapter(14, actionCallback)), AdUtils.createObservedLiveData(lifecycleOwner, new CallbackDispatcher(19, voidCallback2)));
                } else {
                    // onDenied may be null for these kinds, so it runs only when present; the
                    // debug log runs either way.
                    if (voidCallback2 != null) {
                        voidCallback2.invoke();
                    }
                    // Example: name() "HOME" with ad type "BANNER" logs "HOME_BANNER Ad request
                    // denied".
                    AdUtils.logDebug(adConfigManager.name() + "_" + adConfigManager.adConfig.getAdType() + " Ad request denied");
                }
                return unit;
            case 1:
                AdConfigManager adConfigManager2 = (AdConfigManager) this.primary;
                AdController adController2 = (AdController) this.host;
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) this.owner;
                kotlin.jvm.functions.Function0 voidCallback3 = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 actionCallback2 = this.resultCallback;
                kotlin.jvm.functions.Function0 voidCallback4 = this.onDenied;
                kotlin.Unit unit3 = (kotlin.Unit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adConfigManager2, "$adConfigManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adController2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner2, "$lifecycleOwner");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit3, "it");
                // Unlike the other kinds, the fetched AdConfig is kept in a local and passed to
                // load as its second argument.
                AdConfig fetchAdConfigFromRemote = adConfigManager2.adConfig.fetchAdConfigFromRemote(adConfigManager2.name());
                if (fetchAdConfigFromRemote.isAdShow()) {
                    // Same get-or-create by name, here on applovinInterstitialAds holding
                    // InterstitialAdState objects.
                    InterstitialAdState interstitialAdState = (InterstitialAdState) adController2.applovinInterstitialAds.get(adConfigManager2.name());
                    if (interstitialAdState == null) {
                        interstitialAdState = new InterstitialAdState(adController2.getApplication());
                    }
                    interstitialAdState.load(adConfigManager2, fetchAdConfigFromRemote, AdUtils.createObservedLiveData(lifecycleOwner2, new CallbackDispatcher(14, voidCallback3)), AdUtils.createObservedLiveData(lifecycleOwner2, new CallbackAdapter(12, actionCallback2)), AdUtils.createObservedLiveData(lifecycleOwner2, new CallbackDispatcher(15, voidCallback4)));
                    // Stored only after load returns, so a newly created state is left out of the
                    // map if load throws. Kinds 2-4 use the same order.
                    adController2.applovinInterstitialAds.put(adConfigManager2.name(), interstitialAdState);
                } else {
                    if (voidCallback4 != null) {
                        voidCallback4.invoke();
                    }
                    AdUtils.logDebug(adConfigManager2.name() + "_" + adConfigManager2.adConfig.getAdType() + " Ad request denied");
                }
                return unit;
            case 2:
                AdConfigManager adConfigManager3 = (AdConfigManager) this.primary;
                AdController adController3 = (AdController) this.host;
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) this.owner;
                kotlin.jvm.functions.Function0 voidCallback5 = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 actionCallback3 = this.resultCallback;
                kotlin.jvm.functions.Function0 voidCallback6 = this.onDenied;
                kotlin.Unit unit4 = (kotlin.Unit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adConfigManager3, "$adConfigManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adController3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner3, "$lifecycleOwner");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit4, "it");
                if (adConfigManager3.adConfig.fetchAdConfigFromRemote(adConfigManager3.name()).isAdShow()) {
                    // RewardedInterstitialAdManager instances are kept per config name in
                    // yandexRewardedAds and created with the controller's application on first
                    // use.
                    ConcurrentHashMap concurrentHashMap2 = adController3.yandexRewardedAds;
                    RewardedInterstitialAdManager rewardedInterstitialAdManager = (RewardedInterstitialAdManager) concurrentHashMap2.get(adConfigManager3.name());
                    if (rewardedInterstitialAdManager == null) {
                        rewardedInterstitialAdManager = new RewardedInterstitialAdManager(adController3.getApplication());
                    }
                    rewardedInterstitialAdManager.load(adConfigManager3, AdUtils.createObservedLiveData(lifecycleOwner3, new CallbackDispatcher(20, voidCallback5)), AdUtils.createObservedLiveData(lifecycleOwner3, new CallbackAdapter(15, actionCallback3)), AdUtils.createObservedLiveData(lifecycleOwner3, new CallbackDispatcher(21, voidCallback6)));
                    concurrentHashMap2.put(adConfigManager3.name(), rewardedInterstitialAdManager);
                } else {
                    if (voidCallback6 != null) {
                        voidCallback6.invoke();
                    }
                    AdUtils.logDebug(adConfigManager3.name() + "_" + adConfigManager3.adConfig.getAdType() + " Ad request denied");
                }
                return unit;
            case 3:
                AdConfigManager adConfigManager4 = (AdConfigManager) this.primary;
                AdController adController4 = (AdController) this.host;
                LifecycleOwner lifecycleOwner4 = (LifecycleOwner) this.owner;
                kotlin.jvm.functions.Function0 voidCallback7 = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 actionCallback4 = this.resultCallback;
                kotlin.jvm.functions.Function0 voidCallback8 = this.onDenied;
                kotlin.Unit unit5 = (kotlin.Unit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adConfigManager4, "$adConfigManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adController4, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner4, "$lifecycleOwner");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit5, "it");
                if (adConfigManager4.adConfig.fetchAdConfigFromRemote(adConfigManager4.name()).isAdShow()) {
                    // RewardedAdManager instances are looked up in, and stored back into,
                    // gmsInterstitialAds under the config name.
                    ConcurrentHashMap concurrentHashMap3 = adController4.gmsInterstitialAds;
                    RewardedAdManager rewardedAdManager = (RewardedAdManager) concurrentHashMap3.get(adConfigManager4.name());
                    if (rewardedAdManager == null) {
                        rewardedAdManager = new RewardedAdManager(adController4.getApplication());
                    }
                    rewardedAdManager.load(adConfigManager4, AdUtils.createObservedLiveData(lifecycleOwner4, new CallbackDispatcher(12, voidCallback7)), AdUtils.createObservedLiveData(lifecycleOwner4, new CallbackAdapter(11, actionCallback4)), AdUtils.createObservedLiveData(lifecycleOwner4, new CallbackDispatcher(13, voidCallback8)));
                    concurrentHashMap3.put(adConfigManager4.name(), rewardedAdManager);
                } else {
                    if (voidCallback8 != null) {
                        voidCallback8.invoke();
                    }
                    AdUtils.logDebug(adConfigManager4.name() + "_" + adConfigManager4.adConfig.getAdType() + " Ad request denied");
                }
                return unit;
            case 4:
                AdConfigManager adConfigManager5 = (AdConfigManager) this.primary;
                AdController adController5 = (AdController) this.host;
                LifecycleOwner lifecycleOwner5 = (LifecycleOwner) this.owner;
                kotlin.jvm.functions.Function0 voidCallback9 = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 actionCallback5 = this.resultCallback;
                kotlin.jvm.functions.Function0 voidCallback10 = this.onDenied;
                kotlin.Unit unit6 = (kotlin.Unit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adConfigManager5, "$adConfigManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adController5, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner5, "$lifecycleOwner");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit6, "it");
                if (adConfigManager5.adConfig.fetchAdConfigFromRemote(adConfigManager5.name()).isAdShow()) {
                    // RewardedAdState instances are kept per config name in gmsRewardedAds. The
                    // callbacks reach load in the same callback, resultCallback, onDenied order.
                    ConcurrentHashMap concurrentHashMap4 = adController5.gmsRewardedAds;
                    RewardedAdState rewardedAdState = (RewardedAdState) concurrentHashMap4.get(adConfigManager5.name());
                    if (rewardedAdState == null) {
                        rewardedAdState = new RewardedAdState(adController5.getApplication());
                    }
                    rewardedAdState.load(adConfigManager5, AdUtils.createObservedLiveData(lifecycleOwner5, new CallbackDispatcher(10, voidCallback9)), AdUtils.createObservedLiveData(lifecycleOwner5, new CallbackAdapter(10, actionCallback5)), AdUtils.createObservedLiveData(lifecycleOwner5, new CallbackDispatcher(11, voidCallback10)));
                    concurrentHashMap4.put(adConfigManager5.name(), rewardedAdState);
                } else {
                    if (voidCallback10 != null) {
                        voidCallback10.invoke();
                    }
                    AdUtils.logDebug(adConfigManager5.name() + "_" + adConfigManager5.adConfig.getAdType() + " Ad request denied");
                }
                return unit;
            case 5:
                AdConfigManager adConfigManager6 = (AdConfigManager) this.primary;
                AdController adController6 = (AdController) this.host;
                LifecycleOwner lifecycleOwner6 = (LifecycleOwner) this.owner;
                kotlin.jvm.functions.Function0 voidCallback11 = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 actionCallback6 = this.resultCallback;
                kotlin.jvm.functions.Function0 voidCallback12 = this.onDenied;
                kotlin.Unit unit7 = (kotlin.Unit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adConfigManager6, "$adConfigManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adController6, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner6, "$lifecycleOwner");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit7, "it");
                if (adConfigManager6.adConfig.fetchAdConfigFromRemote(adConfigManager6.name()).isAdShow()) {
                    // ActivityAdManager instances are kept per config name in gmsAppOpenAds. As in
                    // kind 0, the entry is stored before load is called.
                    ConcurrentHashMap concurrentHashMap5 = adController6.gmsAppOpenAds;
                    Object obj3 = concurrentHashMap5.get(adConfigManager6.name());
                    if (obj3 == null) {
                        obj3 = new ActivityAdManager(adController6.getApplication());
                    }
                    concurrentHashMap5.put(adConfigManager6.name(), obj3);
                    ((ActivityAdManager) obj3).load(adConfigManager6, AdUtils.createObservedLiveData(lifecycleOwner6, new CallbackDispatcher(16, voidCallback11)), AdUtils.createObservedLiveData(lifecycleOwner6, new CallbackAdapter(13, actionCallback6)), AdUtils.createObservedLiveData(lifecycleOwner6, new CallbackDispatcher(17, voidCallback12)));
                } else {
                    if (voidCallback12 != null) {
                        voidCallback12.invoke();
                    }
                    AdUtils.logDebug(adConfigManager6.name() + "_" + adConfigManager6.adConfig.getAdType() + " Ad request denied");
                }
                return unit;
            // Reached for kind 6 and for any kind outside 0-5. Here the fields hold the banner
            // captures, and all six, including onDenied, must be non-null.
            default:
                kotlin.jvm.functions.Function1 actionCallback7 = this.resultCallback;
                AdView adView = (AdView) this.primary;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.callback;
                Context context = (Context) this.host;
                NativeBannerRemote nativeBannerRemote = (NativeBannerRemote) this.owner;
                kotlin.jvm.functions.Function0 voidCallback13 = this.onDenied;
                // The argument is the listener being configured. This branch only assigns its two
                // callbacks and starts no load itself.
                CallbackAdListener callbackAdListener = (CallbackAdListener) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionCallback7, "$resultInvoke");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adView, "$bannerAdaptive");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$requestResponse");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this_run");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeBannerRemote, "$remoteConfigInformation");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voidCallback13, "$needRequestOther");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbackAdListener, "$this$setListener");
                // The loaded handler captures resultInvoke, the banner AdView and the
                // requestResponse function.
                callbackAdListener.onLoadedCallback = new AdShowTask(7, actionCallback7, adView, function2);
                // The failure handler captures the context, the remote banner configuration and
                // needRequestOther, in addition to resultInvoke and requestResponse.
                callbackAdListener.onFailedCallback = new SheetResultLambda(2, context, nativeBannerRemote, voidCallback13, actionCallback7, function2);
                return unit;
        }
    }

    /**
     * Builds the banner-listener form with kind fixed at 6. Each value goes into a field that
     * holds a different type in kinds 0-5, and the default branch of invoke reads them back with
     * matching casts.
     */
    public AdRequestLambda(kotlin.jvm.functions.Function1 actionCallback, AdView adView, kotlin.jvm.functions.Function2 function2, Context context, NativeBannerRemote nativeBannerRemote, kotlin.jvm.functions.Function0 voidCallback) {
        this.kind = 6;
        this.resultCallback = actionCallback;
        this.primary = adView;
        this.callback = function2;
        this.host = context;
        this.owner = nativeBannerRemote;
        this.onDenied = voidCallback;
    }
}
