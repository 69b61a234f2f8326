/*
 * Runs one of many splash-screen actions chosen by an index fixed at construction, returning Unit
 * or, for a few indices, a built object. Index 7 is the central step: it initializes MobileAds,
 * then starts the interstitial or app-open path, the language native ad and the banner. It passes
 * other instances of this class and SplashStepAction as their callbacks. Callback indices 13 to 17
 * move completion work onto the UI thread, while indices 4 to 6 build the view binding and fetch
 * the consent and ad manager instances. State is shared through flags and static fields on
 * SplashActivity.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.weldaren.views.activities.SplashActivity;
import com.google.android.gms.ads.MobileAds;
import com.dorrodex.GoogleMobileAdsConsentManager;
import com.dorrodex.newads.data.BannerAdInfo;
import com.dorrodex.newads.data.InterstitialAdInfo;
import com.dorrodex.newads.data.NativeAdInfo;
import com.dorrodex.newads.remote.LanguageNative;
import com.dorrodex.newads.remote.SplashInterstitial;

import app.ads.AdController;
import app.ads.AdManager;
import ads2.AdPlacements;
import app.document.ui.InitTask;
import app.ads.AdConfigManager;
import h7.BannerBinding;
import kotlin.Unit;
import databinding.ActivitySplashBinding;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import kotlin.jvm.functions.Function0;
import helpers.ViewHelpers;
import app.preferences.AppPreferences;

import java.util.Objects;

/**
 * Holds no state beyond the index and the activity, so several instances with different indices
 * can be handed to one ad load as separate callbacks.
 */
public final class SplashActionDispatcher implements Function0 {
    public final int caseIndex;
    public final SplashActivity activity;

    public SplashActionDispatcher(SplashActivity splashActivity, int index) {
        this.caseIndex = index;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        SplashActivity splashActivity = this.activity;
        switch (index) {
            // Indices 0 to 3 only clear isLoadingAd on the activity.
            case 0:
                splashActivity.isLoadingAd = false;
                return unit;
            case 1:
                splashActivity.isLoadingAd = false;
                return unit;
            case 2:
                splashActivity.isLoadingAd = false;
                return unit;
            case 3:
                splashActivity.isLoadingAd = false;
                return unit;
            // This branch returns the built ActivitySplashBinding rather than Unit, so a caller
            // must cast the result.
            case 4: {
                // Inflates the splash layout and binds its required views
                View view = splashActivity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                // missingId always names the view being checked, so when a lookup returns null the
                // error message names that first missing view; for example, if tv_title is absent,
                // the message ends with its resource name.
                int missingId = R.id.bannerView;
                View bannerView = ViewHelpers.findChildViewById(R.id.bannerView, view);
                if (bannerView != null) {
                    BannerBinding bannerBinding = BannerBinding.bind(bannerView);
                    missingId = R.id.lottieAnimationView;
                    if ((LottieAnimationView) ViewHelpers.findChildViewById(R.id.lottieAnimationView, view) != null) {
                        missingId = R.id.splash_view;
                        View splashView = ViewHelpers.findChildViewById(R.id.splash_view, view);
                        if (splashView != null) {
                            missingId = R.id.tv_sub_title;
                            if ((AppCompatTextView) ViewHelpers.findChildViewById(R.id.tv_sub_title, view) != null) {
                                missingId = R.id.tv_title;
                                if ((AppCompatTextView) ViewHelpers.findChildViewById(R.id.tv_title, view) != null) {
                                    missingId = R.id.viewTop;
                                    if ((AppCompatImageView) ViewHelpers.findChildViewById(R.id.viewTop, view) != null) {
                                        // Only bannerView and splash_view are stored in the
                                        // binding; the other three views are checked for presence
                                        // only.
                                        return new ActivitySplashBinding((ConstraintLayout) view, bannerBinding, splashView);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Indices 5 and 6 return shared instances: the consent manager for the activity and
            // the AdManager for the application.
            case 5:
                return GoogleMobileAdsConsentManager.Companion.getInstance(splashActivity);
            case 6:
                return AdManager.getInstance(splashActivity.getApplication());
            // The first ad shown depends on the splash ad type; the native and banner loads then
            // start in the same call, whichever path was taken.
            case 7: {
                MobileAds.initialize(splashActivity);
                splashActivity.getSplashAdType().toString();
                Objects.toString(splashActivity.getAdController().getRemoteConfig().getAdsExperiment().getSplashExperiment());
                // Ordinal 0 takes the interstitial path, ordinal 1 takes the app-open path, and
                // any other ordinal throws.
                int ordinal = splashActivity.getSplashAdType().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new androidx.fragment.app.f0_2(0);
                    }
                    // Ad-free users skip the app-open ad and instead wait a fixed 2000 ms before
                    // navigation.
                    if (!AppPreferences.isAdFree()) {
                        AdManager manager = AdManager.INSTANCE;
                        // Returning users and first-open users get different ad configurations,
                        // chosen by AppPreferences.isFirstOpen.
                        AdConfigManager adConfigManager = !AppPreferences.isFirstOpen() ? AdConfigManager.APP_OPEN_AD_SPLASH_RETURNING_USER
                                : AdConfigManager.APP_OPEN_AD_SPLASH_FIRST_OPEN;
                        // Index 13 runs SplashStepAction 7 on the UI thread; the SplashStepAction
                        // 5 instance is passed as the second callback.
                        SplashActionDispatcher onShowCallback = new SplashActionDispatcher(splashActivity, 13);
                        SplashStepAction onCompleteCallback = new SplashStepAction(splashActivity, 5);
                        adConfigManager.adConfig.setAdType("app_open");
                        manager.showFromActivity(splashActivity, adConfigManager, onShowCallback, onCompleteCallback, null);
                    } else {
                        SplashActivity.splashDelayMs = 2000L;
                        splashActivity.startDelayedNavigation();
                    }
                } else {
                    // Clears any interstitial kept from an earlier load before a new one is
                    // requested.
                    AdManager.cachedAd = null;
                    SplashInterstitial splashInterstitial = splashActivity.getAdController().getRemoteConfig().getAdConfigModel().getSplashInterstitial();
                    // The interstitial loads only when remote config enables it and the user is
                    // not ad free; otherwise the same 2000 ms delayed navigation is used.
                    if (splashInterstitial.getShow() && !AppPreferences.isAdFree()) {
                        AdPlacements placements = splashActivity.getAdPlacements();
                        InterstitialAdInfo interstitialInfo = placements.interstitial;
                        interstitialInfo.setCanRequestAd(AppPreferences.canRequestAds());
                        interstitialInfo.setRemoteConfig(splashInterstitial.getShow());
                        // The two InterstitialMapCallback instances receive the result map;
                        // dispatchers 16 and 17 set splashAdFinished and hand off to
                        // SplashStepAction 11 or 8.
                        splashActivity.getAdController().loadInterstitial(placements.interstitial, AppPreferences.isAdFree(),
                                new InterstitialMapCallback(splashActivity, placements, 0), new SplashActionDispatcher(splashActivity, 16),
                                new InterstitialMapCallback(splashActivity, placements, 1), new SplashActionDispatcher(splashActivity, 17));
                    } else {
                        SplashActivity.splashDelayMs = 2000L;
                        splashActivity.startDelayedNavigation();
                    }
                }
                // The native ad loads only for users who have not yet picked a language and are
                // not ad free.
                if (!AppPreferences.isLanguageSelected() && !AppPreferences.isAdFree()) {
                    LanguageNative languageNative = splashActivity.getAdController().getRemoteConfig().getAdConfigModel().getLanguageNative();
                    if (!AppPreferences.isAdFree()) {
                        // Cleared before the load starts; the banner and interstitial callbacks
                        // call openNextScreen only when nativeDone is true, so the splash waits
                        // for this step.
                        splashActivity.nativeDone = false;
                        AdPlacements placements = splashActivity.getAdPlacements();
                        NativeAdInfo nativeInfo = placements.nativeAd;
                        nativeInfo.setCanRequestAd(AppPreferences.canRequestAds());
                        nativeInfo.setRemoteConfig(languageNative.getShow());
                        splashActivity.getAdController().loadNativeAd(placements.nativeAd, AppPreferences.isAdFree(),
                                new SplashActionDispatcher(splashActivity, 14), new DocumentActionCallback(splashActivity, 1),
                                new SplashActionDispatcher(splashActivity, 15));
                    }
                }
                InitTask initTask = new InitTask(13);
                View container = (FrameLayout) splashActivity.getBinding().bannerView.adViewContainer;
                // AdLoadedCallback hides the container again once the banner finishes.
                container.setVisibility(View.VISIBLE);
                // loadBanner is called on every pass through this step, with the ad-free flag
                // passed along; bannerDone is cleared first so the other callbacks wait for the
                // banner.
                splashActivity.bannerDone = false;
                AdPlacements placements = splashActivity.getAdPlacements();
                BannerAdInfo bannerInfo = placements.banner;
                bannerInfo.setCanRequestAd(AppPreferences.canRequestAds());
                bannerInfo.setRemoteConfig(splashActivity.getAdController().getRemoteConfig().getAdConfigModel().getSplashBanner().getShow());
                app.ads3.AdsViewModel adController = splashActivity.getAdController();
                BannerAdInfo banner = placements.banner;
                FrameLayout adViewContainer = (FrameLayout) splashActivity.getBinding().bannerView.adViewContainer;
                // All three AdLoadedCallback instances share the same InitTask and run the same
                // completion steps.
                adController.loadBanner(banner, splashActivity, adViewContainer, AppPreferences.isAdFree(),
                        new AdLoadedCallback(splashActivity, initTask, 0), new AdLoadedCallback(splashActivity, initTask, 2),
                        new AdLoadedCallback(splashActivity, initTask, 1));
                return unit;
            }
            // Indices 8 and 11 end the app-open stage and set the static splashAdFinished; indices
            // 9 and 10 only call onAppOpenFinished.
            case 8:
                splashActivity.onAppOpenFinished();
                SplashActivity.splashAdFinished = true;
                return unit;
            case 9:
                splashActivity.onAppOpenFinished();
                return unit;
            case 10:
                splashActivity.onAppOpenFinished();
                return unit;
            case 11:
                splashActivity.onAppOpenFinished();
                SplashActivity.splashAdFinished = true;
                return unit;
            // isLoadingAd is cleared before the system permission dialog appears.
            case 12:
                splashActivity.isLoadingAd = false;
                // The permission dialog's allow: the storage request answered in onRequestPermissionsResult(1).
                androidx.core.app.ActivityCompat.requestPermissions(splashActivity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return unit;
            // Indices 13 to 15 each only forward a SplashStepAction (7, 9 or 10) to the UI thread
            // through runOnUiThreadSafely.
            case 13:
                ViewHelpers.runOnUiThreadSafely(splashActivity, new SplashStepAction(splashActivity, 7));
                return unit;
            case 14:
                ViewHelpers.runOnUiThreadSafely(splashActivity, new SplashStepAction(splashActivity, 9));
                return unit;
            case 15:
                ViewHelpers.runOnUiThreadSafely(splashActivity, new SplashStepAction(splashActivity, 10));
                return unit;
            // The static flag is set before the post, so it is already true when SplashStepAction
            // 11 runs.
            case 16:
                SplashActivity.splashAdFinished = true;
                ViewHelpers.runOnUiThreadSafely(splashActivity, new SplashStepAction(splashActivity, 11));
                return unit;
            // Reached by index 17 and by any index not listed above.
            default:
                SplashActivity.splashAdFinished = true;
                // Users who have not yet chosen a language get the next screen prepared before
                // SplashStepAction 8 runs.
                if (!AppPreferences.isLanguageSelected()) {
                    splashActivity.prepareNextScreen();
                }
                ViewHelpers.runOnUiThreadSafely(splashActivity, new SplashStepAction(splashActivity, 8));
                return unit;
        }
    }
}
