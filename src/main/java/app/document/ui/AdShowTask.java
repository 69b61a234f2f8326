/*
 * A Function0 whose kind, fixed at construction, picks one of eight branches that act on three
 * untyped payloads, first, second and third; each invoke casts them to the types that kind expects
 * and returns Unit. Kinds 2 to 6 try to show a full-screen ad already held by the manager in first
 * on the activity in second. When no ad is held, they set Unit on the MutableLiveData in third, if
 * one is given, so the caller can go on. Kind 0 runs the fade-out step of the subscription arrow
 * animation, and kind 1 runs onDone, clears the activity's shown flag and removes its
 * LoadingLifecycleObserver. Any other kind hands a banner AdView to a result callback.
 */
package app.document.ui;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdState;
import app.ads.LoadingLifecycleObserver;
import app.ads.AdShownFlags;
import app.nativead.AdRefreshType;
import app.nativead.ViewBinder;
import app.subscription.SubscriptionBinding;
import app.rewardedads.ActivityAdManager;
import app.yandexads.InterstitialAdController;
import app.yandexads.RewardedAdController;

import java.util.concurrent.ConcurrentHashMap;

import qc.d0_2;

public final class AdShowTask implements kotlin.jvm.functions.Function0 {
    /**
     * Values outside 0 to 6 are not rejected; they fall into the banner branch, so a stray kind
     * fails there with a ClassCastException instead of doing nothing.
     */
    public final int kind;
    /**
     * The payload types depend on kind: in kind 2, for example, first is an AppOpenAdManager,
     * second the Activity and third an optional MutableLiveData.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AdShowTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Shows a loaded ad if there is one; otherwise signals completion through the live data.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                // Runs the fade_out_50 animation for 700 ms with an AnimationTask of kind 0 as its
                // follow-up, and that task in turn builds an AdShowTask of kind 0. The two classes
                // hand each other on, alternating the fade-out and fade-in of the same arrow.
                ViewBinder.animateView((AppCompatImageView) obj4, R.anim.fade_out_50, 700L, new AnimationTask((SubscriptionDialogFragment) obj3, (SubscriptionBinding) obj2, 0));
                return unit;
            case 1:
                ConcurrentHashMap concurrentHashMap = AdUtils.liveDataByName;
                d0_2.t((kotlin.jvm.functions.Function0) obj4, "$onDone");
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) obj3;
                d0_2.t(activity, "$activity");
                LoadingLifecycleObserver loadingLifecycleObserver = (LoadingLifecycleObserver) obj2;
                d0_2.t(loadingLifecycleObserver, "$activityLifecycleObserver");
                ((kotlin.jvm.functions.Function0) obj4).invoke();
                AdShownFlags.setShown(activity, false);
                activity.getLifecycle().removeObserver(loadingLifecycleObserver);
                return unit;
            case 2:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj4;
                d0_2.t(appOpenAdManager, "this$0");
                AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
                if (appOpenAd != null) {
                    // On this path completion is left to the ad itself; third is not touched when
                    // an ad exists.
                    appOpenAd.show((Activity) obj3);
                } else if (obj2 != null) {
                    ((MutableLiveData) obj2).setValue(unit);
                }
                return unit;
            case 3:
                InterstitialAdState interstitialAdState = (InterstitialAdState) obj4;
                d0_2.t(interstitialAdState, "this$0");
                d0_2.t((androidx.appcompat.app.AppCompatActivity) obj3, "$activity");
                InterstitialAd interstitialAd = interstitialAdState.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show((androidx.appcompat.app.AppCompatActivity) obj3);
                } else {
                    // A null adConfigManager ends this branch by throwing, so the live data in
                    // third is never set in that case.
                    AdConfigManager adConfigManager = interstitialAdState.adConfigManager;
                    if (adConfigManager == null) {
                        d0_2.W0("adConfigManager");
                        throw null;
                    }
                    adConfigManager.name();
                    AdConfigManager adConfigManager2 = interstitialAdState.adConfigManager;
                    if (adConfigManager2 == null) {
                        d0_2.W0("adConfigManager");
                        throw null;
                    }
                    adConfigManager2.adConfig.getAdType();
                    if (obj2 != null) {
                        ((MutableLiveData) obj2).setValue(unit);
                    }
                }
                return unit;
            case 4:
                ActivityAdManager activityAdManager = (ActivityAdManager) obj4;
                d0_2.t(activityAdManager, "this$0");
                // Same flow as kind 2, but with the Yandex Mobile Ads app-open ad held by
                // ActivityAdManager.
                com.yandex.mobile.ads.appopenad.AppOpenAd appOpenAd2 = activityAdManager.appOpenAd;
                if (appOpenAd2 != null) {
                    appOpenAd2.show((Activity) obj3);
                } else if (obj2 != null) {
                    ((MutableLiveData) obj2).setValue(unit);
                }
                return unit;
            case 5:
                InterstitialAdController interstitialAdController = (InterstitialAdController) obj4;
                d0_2.t(interstitialAdController, "this$0");
                d0_2.t((androidx.appcompat.app.AppCompatActivity) obj3, "$activity");
                // Same flow as kind 3 for the Yandex interstitial, but without the adConfigManager
                // reads.
                com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd2 = interstitialAdController.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show((androidx.appcompat.app.AppCompatActivity) obj3);
                } else if (obj2 != null) {
                    ((MutableLiveData) obj2).setValue(unit);
                }
                return unit;
            case 6:
                RewardedAdController rewardedAdController = (RewardedAdController) obj4;
                d0_2.t(rewardedAdController, "this$0");
                d0_2.t((androidx.appcompat.app.AppCompatActivity) obj3, "$activity");
                RewardedAd rewardedAd = rewardedAdController.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show((androidx.appcompat.app.AppCompatActivity) obj3);
                } else {
                    // Unlike the other ad kinds, a missing rewarded ad starts loadAd before the
                    // live data is set, so the next invoke may find an ad.
                    rewardedAdController.loadAd();
                    if (obj2 != null) {
                        ((MutableLiveData) obj2).setValue(unit);
                    }
                }
                return unit;
            default:
                d0_2.t((kotlin.jvm.functions.Function1) obj4, "$resultInvoke");
                d0_2.t((AdView) obj3, "$bannerAdaptive");
                d0_2.t((kotlin.jvm.functions.Function2) obj2, "$requestResponse");
                ((kotlin.jvm.functions.Function1) obj4).invoke((AdView) obj3);
                ((kotlin.jvm.functions.Function2) obj2).invoke(Boolean.FALSE, AdRefreshType.BannerRefresh);
                return unit;
        }
    }
}
