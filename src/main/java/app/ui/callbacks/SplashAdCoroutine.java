/*
 * Coroutine body that shows the splash view and then runs the splash ad type chosen by the
 * activity. That ad is either an interstitial shown through the ads view model, or an app-open ad
 * loaded and then shown through the AdManager controller. In both paths, SplashActionDispatcher
 * and SplashCallbacks instances, each built with a case number, are the callbacks the ad code
 * calls when it finishes or fails. Any ad type ordinal other than 0 or 1 throws.
 */
package app.ui.callbacks;

import android.view.View;

import com.weldaren.views.activities.SplashActivity;

import app.ads.AdConfigManager;
import app.ads.AdController;
import app.ads.AdManager;
import ads2.AdPlacements;
import app.preferences.AppPreferences;
import app.ads3.AdsViewModel;

public final class SplashAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SplashActivity splashActivity;

    public SplashAdCoroutine(SplashActivity splashActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashAdCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashAdCoroutine(splashActivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qc.d0_2.U0(result);
        boolean splashShown = SplashActivity.splashShown;
        View splashView = this.splashActivity.getBinding().splashView;

        qc.d0_2.s(splashView, "splashView");
        // The splash view is made visible before either ad path starts.
        splashView.setVisibility(View.VISIBLE);
        // Ordinal 0 takes the interstitial path in the else branch, and ordinal 1 takes the
        // app-open path.
        int ordinal = this.splashActivity.chooseSplashAdType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.fragment.app.f0_2(0);
            }

            AdController adController = AdManager.INSTANCE;
            // First-open users and returning users get different app-open placements, chosen by
            // isFirstOpen.
            AdConfigManager adConfigManager = !AppPreferences.isFirstOpen() ? AdConfigManager.APP_OPEN_AD_SPLASH_RETURNING_USER : AdConfigManager.APP_OPEN_AD_SPLASH_FIRST_OPEN;
            SplashActionDispatcher showSplashActivity = new SplashActionDispatcher(this.splashActivity, 10);
            SplashActionDispatcher showUnitSplashPart = new SplashActionDispatcher(this.splashActivity, 11);
            adController.getClass();
            qc.d0_2.t(adConfigManager, "adConfigManager");
            // The ad type on the placement's shared config is set to app_open before the load
            // request.
            adConfigManager.adConfig.setAdType("app_open");
            // Nothing loads the splash app-open ad before this point: it is loaded here and shown once
            // loaded; a failed or denied load goes on as an unshown ad does.
            adController.loadAd(this.splashActivity, adConfigManager, () -> { adController.showAd(this.splashActivity, adConfigManager, showSplashActivity, null, null, null, null, showUnitSplashPart); return kotlin.Unit.INSTANCE; }, null, showUnitSplashPart);
            return kotlin.Unit.INSTANCE;
        } else {
            AdPlacements adState = this.splashActivity.getAdState();
            // Whether the splash interstitial may be requested is refreshed from preferences on
            // every run, before the show call reads it.
            adState.splashInterstitial.setCanRequestAd(AppPreferences.canRequestSplashAd());
            AdsViewModel adsViewModel = this.splashActivity.getAdManager();
            SplashActivity splashActivity2 = this.splashActivity;
            boolean isAdFree = AppPreferences.isAdFree();
            SplashActionDispatcher showSplashActivity2 = new SplashActionDispatcher(this.splashActivity, 8);
            SplashActionDispatcher showUnitSplashPart2 = new SplashActionDispatcher(this.splashActivity, 9);
            SplashCallbacks checkForInternetConnection = new SplashCallbacks(this.splashActivity, 3);
            // Ad-free users still go through showInterstitialAd, with isAdFree set to true, so the
            // decision whether to show is left to the view model.
            adsViewModel.showInterstitialAd(splashActivity2, adState.splashInterstitial, isAdFree, showUnitSplashPart2, showSplashActivity2, null, null, checkForInternetConnection);
            return kotlin.Unit.INSTANCE;
        }
    }
}
