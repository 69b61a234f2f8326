/*
 * Loads and shows a Google app-open ad when the app's process comes to the foreground. The
 * constructor registers the manager for per-activity callbacks, which record the current activity
 * and its class name. It also registers the manager as a process lifecycle observer, whose
 * ON_START handler runs showAdIfAvailable. That method either starts a load through fetchAd or
 * attaches a full-screen callback and posts a delayed task. The static check shows the ad only on
 * an ordinary app screen, when remote config enables open ads, the user is not premium and
 * shouldShowAd is set. The load and content callbacks receive this manager, and the ad, loading
 * and showing fields are public.
 */
package com.weldaren;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;


import kotlin.LazyThreadSafetyMode;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.weldaren.views.activities.PremiumScreen;
import com.weldaren.views.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.interstitial.AdRepositoryImpl;

import ads2.AdCallback;
import ads2.AppOpenLoadCallback;
import ads2.AppOpenManagerCompanion;
import ads2.AppOpenTask;
import ads2.ContextProvider;

import app.documents.coroutines.DocumentsViewModel;
import app.utils.AppUtils;

import app.ads.AdManager;

import app.preferences.AppPreferences;

import kotlin.LazyKt;



import ads.core.AdEventLogger;

import ads.repository.AdRepository;




@Keep
public final class AppOpenManager implements LifecycleObserver, org.koin.core.component.KoinComponent, Application.ActivityLifecycleCallbacks {

    /**
     * Both repositories are built lazily in synchronized mode, so each provider runs once, on
     * first use, even when accessed from several threads.
     */
    private final kotlin.Lazy repository$delegate;
    private final kotlin.Lazy adRepository$delegate;
    private Application application;
    public static final AppOpenManagerCompanion Companion = new AppOpenManagerCompanion();
    /**
     * Static flag read by showAdIfAvailableCheck; while it is true that check returns before
     * showing, but fetchAd still loads.
     */
    public static boolean isOpenAdNotShown = false;

    /**
     * A non-null value is what isAdAvailable treats as a ready ad; destroyAd clears it.
     */
    public AppOpenAd appOpenAd;

    public Activity currentActivity;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Class name of the activity that was current when a load started or when an activity last
     * resumed; null if no activity was current when loading began.
     */
    private Object adShownScreen;

    private boolean isAppInbackground;
    private boolean shouldShowAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;


    public final boolean isAppInbackground() {
        return this.isAppInbackground;
    }

    public final void setAppInbackground(boolean isAppInbackground) {
        this.isAppInbackground = isAppInbackground;
    }

    /**
     * Static entry point so code outside the class can run the private show check.
     */
    public static void runShowAdCheck(AppOpenManager manager) {
        showAdIfAvailableCheck(manager);
    }

    public static final Application access$getApplication$p(AppOpenManager manager) {
        return manager.application;
    }

    public static final boolean access$isOpenAdNotShown$cp() {
        return isOpenAdNotShown;
    }

    /**
     * Each instance registers itself for activity and process callbacks here, so any extra
     * instance would also receive every event.
     */
    public AppOpenManager(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.shouldShowAd = true;
        this.application = application;

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository$delegate = LazyKt.lazy(mode, new ContextProvider(this, 0));
        this.adRepository$delegate = LazyKt.lazy(mode, new ContextProvider(this, 1));

        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
    }

    private AdRepository getAdRepository() {
        return (AdRepository) this.adRepository$delegate.getValue();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Ad SDK activities are skipped so that opening the ad itself leaves isAppInbackground
        // unchanged; a non-ad create or resume sets it true and a non-ad destroy sets it false.
        if (activity instanceof AdActivity)
            return;
        this.isAppInbackground = true;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof AdActivity)
            return;
        this.isAppInbackground = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        // Recorded before the ad-activity check, so currentActivity also points at the ad's own
        // activity while it is in front, and the show check then declines to show over it.
        this.adShownScreen = this.currentActivity.getClass().getName();

        if (activity instanceof AdActivity)
            return;
        this.isAppInbackground = true;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Set on start as well as resume, so the current activity is known before onResume runs.
        this.currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Clears the static AdManager callback and drops the activity and ad references; because
     * isAdAvailable then returns false, the next fetchAd starts a new load.
     */
    public final void destroyAd() {

        AdManager.callback = null;
        this.currentActivity = null;
        this.appOpenAd = null;
    }

    public final void destroyExitNative() {
        this.getRepository().exitNativeAd = null;
    }


    private DocumentsViewModel getRepository() {
        return (DocumentsViewModel) this.repository$delegate.getValue();
    }


    public final void fetchAd() {
        if (isAdAvailable()) {
            AppUtils.logDocumentReaderMessage("AppOpenAdsManager, AdmobAppOpenAd already loaded");
        }

        // Returns when an ad is held or a load is in flight, so repeated foreground events do not
        // start parallel loads.
        if (isAdAvailable() || isLoadingAd) {
            return;
        }

        AdRepositoryImpl adRepositoryImpl = (AdRepositoryImpl) getAdRepository();
        // The repository is cast to AdRepositoryImpl, so any other AdRepository implementation
        // would fail here with a ClassCastException; remote config can switch open ads off before
        // any network use.
        if (!adRepositoryImpl.configManager.getAdConfigModel().getOpenAd().getShow()) {
            return;
        }

        // Loads only with a network connection and for non-premium users; otherwise nothing
        // happens and isLoadingAd stays unchanged.
        if (AppUtils.isNetworkConnected(application.getApplicationContext()) && !AppPreferences.isPremium()) {
            this.loadCallback = new AppOpenLoadCallback(this);

            // Set before the asynchronous load so a second fetchAd during loading returns at the
            // early check.
            isLoadingAd = true;
            adShownScreen = currentActivity != null ? this.currentActivity.getClass().getName() : null;
            AppOpenAd.load(application.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000", getAdRequest(), 1, this.loadCallback);

        }
    }

    private AdRequest getAdRequest() {
        AdRequest createAdRequest = new AdRequest.Builder().build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createAdRequest, "build(...)");
        return createAdRequest;
    }

    private void showAdIfAvailable() {
        try {
            AdEventLogger.log("AppOpen -> showAdIfAvailable -> isshowing " + isShowingAd + " isavailable " + isAdAvailable());
            // If an ad is already on screen or none is held, a load is requested instead and
            // nothing is shown on this pass.
            if (isShowingAd || !isAdAvailable()) {
                fetchAd();
                return;
            }

            // The content callback is attached before the delay so it is in place whenever the
            // delayed task shows the ad.
            AdCallback fullScreenContentCallback = new AdCallback(this , 0);
            AppOpenAd ad = this.appOpenAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(fullScreenContentCallback);
            }

            // Show the ad after a one-second delay
            AppUtils.postDelayedOnMainThread(new AppOpenTask(AppOpenManager.this, 0), 1000L);
        } catch (Exception exception) {
            // Exceptions are printed and swallowed, so a failure here never propagates out of the
            // lifecycle event.
            exception.printStackTrace();
        }
    }

    public final boolean isAdAvailable() {
        return this.appOpenAd != null;
    }

    public final boolean getShouldShowAd() {
        return shouldShowAd;
    }

    public final void setShouldShowAd(boolean shouldShowAd) {
        this.shouldShowAd = shouldShowAd;
    }

    public final Object getAdShownScreen() {
        return this.adShownScreen;
    }

    public final void setAdShownScreen(Object adShownScreen) {
        this.adShownScreen = adShownScreen;
    }

    /**
     * Returns true when no ad is held, the opposite of isAdAvailable.
     */
    public final boolean isAppOpenAvailable() {
        return this.appOpenAd == null;
    }

    @Override
    public org.koin.core.Koin getKoin() {

        // Koin lookups from this component, including the lazy repositories, go through the
        // instance held by AdManager.
        return AdManager.getKoinInstance();
    }

    /**
     * ProcessLifecycleOwner dispatches ON_START when the first activity of the process starts, so
     * this runs on each return to the foreground rather than on every activity change.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public final void onStart() {
        try {
            AppUtils.logDocumentReaderMessage("@OnLifecycleEvent(ON_START) currentActivity: " + currentActivity);
            showAdIfAvailable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and any failure returns without showing: the static flag, then a null,
     * splash or ad activity, then remote config, then blocked screens or premium, then
     * shouldShowAd. For example, with a SplashActivity in front nothing is shown even if an ad is
     * loaded.
     */
    private static final void showAdIfAvailableCheck(AppOpenManager manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
        AdEventLogger.log("AppOpen -> isOpenAdNotShown -> isOpenAdNotShown " + isOpenAdNotShown);
        if (isOpenAdNotShown) {
            AdEventLogger.log("ReaderLog:: isOpenAdNotShown:: " + isOpenAdNotShown);
            return;
        }
        AdEventLogger.log("AppOpen -> beforeShow -> activity null " + (manager.currentActivity != null) + "is splash " + (manager.currentActivity instanceof SplashActivity) + "is ad " + (manager.currentActivity instanceof AdActivity) + "is premium " + AppPreferences.isPremium() + "premium screen " + (manager.currentActivity instanceof PremiumScreen) + "should show " + manager.shouldShowAd);
        Activity activityToShowAd = manager.currentActivity;
        if (activityToShowAd != null && !(activityToShowAd instanceof SplashActivity) && !(activityToShowAd instanceof AdActivity)) {

            AdRepositoryImpl adRepositoryImpl = (AdRepositoryImpl) manager.getAdRepository();
            if (!adRepositoryImpl.configManager.getAdConfigModel().getOpenAd().getShow()) {
                return;
            }


            // Full-screen and landing activities from other ad networks, the premium screen and
            // premium users all block the show.
            if (manager.currentActivity instanceof AppLovinFullscreenActivity || manager.currentActivity instanceof TTFullScreenExpressVideoActivity || manager.currentActivity instanceof TTLandingPageActivity || AppPreferences.isPremium() || (manager.currentActivity instanceof PremiumScreen)) {
                return;
            }
            if (!manager.shouldShowAd)
                return;
            if (activityToShowAd != null) {
                AppOpenAd ad = manager.appOpenAd;
                if (ad != null) {
                    ad.show(activityToShowAd);
                }
            }
        }
    }
}
