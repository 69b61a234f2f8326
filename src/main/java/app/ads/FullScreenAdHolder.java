package app.ads;

import android.app.Application;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Unit;

/** What every per-format full-screen controller holds: its config, counts, dialog and event LiveData. */
public abstract class FullScreenAdHolder {
    public final Application application;
    public final String tag;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    public Dialog loadingDialog;
    /** The show requests counted against the config's full-screen count (AdController.showAd). */
    public long showCount;
    /** The ads shown this session, counted while the config sets a session count. */
    public long fullScreenAdCount;
    public long loadTime;
    public MutableLiveData dismissedLiveData;
    public MutableLiveData shownLiveData;
    public MutableLiveData clickedLiveData;
    public MutableLiveData impressionLiveData;
    public MutableLiveData loadedCallback;
    public MutableLiveData failedCallback;
    /** The app-open managers' tracked foreground activity, kept while an ad is showing. */
    public android.app.Activity currentActivity;
    public boolean isShowingAd;
    private kotlin.Lazy adTrackerLazy;
    private boolean watchingApp;

    protected FullScreenAdHolder(Application application, String tag) {
        this.application = application;
        this.tag = tag;
    }

    /** The SDK ad this controller holds (its typed field), or null. */
    protected abstract Object heldAd();

    protected abstract void holdAd(Object ad);

    /** ads.ui.DispatchingCallback's kind that builds this format's tracker (4, 6, 8 or 10). */
    protected int trackerKind() {
        throw new UnsupportedOperationException("app-open ads keep no tracker");
    }

    public final AdAnalyticsTracker getAdTracker() {
        if (this.adTrackerLazy == null) {
            this.adTrackerLazy = kotlin.LazyKt.lazy(new ads.ui.DispatchingCallback(this, trackerKind()));
        }
        return (AdAnalyticsTracker) this.adTrackerLazy.getValue();
    }

    /** True while no ad is held (the callers fall back then). */
    public final boolean hasNoAd() {
        return heldAd() == null;
    }

    /** Requests the placement's ad; loaded or failed is posted when it settles. */
    public void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData callbacks, MutableLiveData failed) {
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
        loadAd(adConfigManager, loaded, failed, callbacks);
    }

    public void loadAd() {
        loadAd(this.adConfigManager, this.loadedCallback, this.failedCallback, null);
    }

    public void loadAd(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData callbacks) {
        this.adConfigManager = adConfigManager;
        if (this.adConfig == null) {
            this.adConfig = adConfigManager.adConfig;
        }
        this.loadedCallback = loaded;
        this.failedCallback = failed;
        requestAd(AdUtils.INSTANCE.resolveAdId(this.application, AdUtils.isRussian(this.application) ? this.adConfig.getAdIdYandex() : this.adConfig.getAdId()));
    }

    /** Asks the SDK for an ad; the SDK's callback hands it to onAdLoaded or onAdFailed. */
    protected abstract void requestAd(String adUnitId);

    public final void onAdLoaded(Object ad) {
        holdAd(ad);
        this.loadTime = System.currentTimeMillis();
        post(this.loadedCallback);
    }

    public final void onAdFailed() {
        post(this.failedCallback);
    }

    /** Shows the held ad over activity with the caller's events; fallback when none is held. */
    public void show(android.app.Activity activity, MutableLiveData dismissed, MutableLiveData shown, MutableLiveData clicked, MutableLiveData impression, MutableLiveData fallback) {
        if (heldAd() == null) {
            post(fallback);
            return;
        }
        if (dismissed != null) this.dismissedLiveData = dismissed;
        if (shown != null) this.shownLiveData = shown;
        if (clicked != null) this.clickedLiveData = clicked;
        if (impression != null) this.impressionLiveData = impression;
        showAd(activity);
    }

    /** Hands the held ad to the SDK; its callbacks post the events. */
    protected abstract void showAd(android.app.Activity activity);

    /** The Yandex ads' event listeners report here, as ads2.AdCallback does for the Google ones. */
    protected final void reportShown(boolean tracked) {
        holdAd(null);
        this.loadTime = 0L;
        this.isShowingAd = true;
        AdShownFlags.setAdShowing(this.application, true);
        post(this.shownLiveData);
        if (this.adConfig.isAdLoadAgain()) loadAd();
        if (this.adConfig.getFullScreenAdSessionCount() > 0) this.fullScreenAdCount++;
        if (tracked) getAdTracker().trackAdShow();
    }

    protected final void reportImpression(boolean tracked) {
        post(this.impressionLiveData);
        if (tracked) getAdTracker().trackAdImpression();
    }

    protected final void reportClicked(boolean tracked) {
        post(this.clickedLiveData);
        if (tracked) getAdTracker().trackAdClicked();
    }

    protected final void reportDismissed() {
        this.isShowingAd = false;
        post(this.dismissedLiveData);
        dropLoadingDialog();
        AdShownFlags.setAdShowing(this.application, false);
    }

    protected final void reportShowFailed(boolean tracked) {
        holdAd(null);
        this.loadTime = 0L;
        this.isShowingAd = false;
        dropLoadingDialog();
        if (tracked) getAdTracker().trackAdShowFailed();
    }

    protected final void dropLoadingDialog() {
        if (this.loadingDialog != null) this.loadingDialog.dismiss();
        this.loadingDialog = null;
    }

    /** App-level app-open ads follow the app: the tracked activity (ActivityCallbacksWrapper) and each start (LifecycleAdObserver). */
    protected final void watchAppLevel(int kind) {
        if (this.watchingApp || this.adConfig == null || !this.adConfig.isAppOpenAdAppLevel()) return;
        this.watchingApp = true;
        (this.application).registerActivityLifecycleCallbacks(new ActivityCallbacksWrapper(this, kind));
        androidx.lifecycle.ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new LifecycleAdObserver(this, kind));
    }

    protected static void post(MutableLiveData liveData) {
        if (liveData != null) liveData.setValue(Unit.INSTANCE);
    }
}
