package app.ads;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Unit;

/** What every per-format full-screen controller holds: its config, counts, dialog and event LiveData. */
public abstract class FullScreenAdHolder {
    public final Context context;
    public final String tag;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    public Dialog loadingDialog;
    /** The show requests counted against the config's full-screen count (AdController.showAd). */
    public long showCount;
    /** The ads shown this session, counted while the config sets a session count. */
    public long fullScreenAdCount;
    public long loadTime;
    public MutableLiveData dismissedEvent;
    public MutableLiveData showedEvent;
    public MutableLiveData clickedEvent;
    public MutableLiveData impressionEvent;
    public MutableLiveData loadedEvent;
    public MutableLiveData loadFailedEvent;
    /** The app-open managers' tracked foreground activity, kept while an ad is showing. */
    public android.app.Activity currentActivity;
    public boolean isShowingAd;
    private kotlin.Lazy adTrackerLazy;
    private boolean watchingApp;

    protected FullScreenAdHolder(Application application) {
        this.context = application;
        this.tag = getClass().getSimpleName();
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
            this.adTrackerLazy = l3.a_2.N(new ads.ui.DispatchingCallback(this, trackerKind()));
        }
        return (AdAnalyticsTracker) this.adTrackerLazy.getValue();
    }

    /** True while no ad is held (the callers fall back then). */
    public final boolean isAdLoaded() {
        return heldAd() == null;
    }

    /** Requests the placement's ad; loaded or failed is posted when it settles. */
    public void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData callbacks, MutableLiveData failed) {
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
        loadAd(adConfigManager, loaded, failed, callbacks);
    }

    public void loadAd() {
        loadAd(this.adConfigManager, this.loadedEvent, this.loadFailedEvent, null);
    }

    public void loadAd(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData callbacks) {
        this.adConfigManager = adConfigManager;
        if (this.adConfig == null) {
            this.adConfig = adConfigManager.adConfig;
        }
        this.loadedEvent = loaded;
        this.loadFailedEvent = failed;
        requestAd(AdUtils.INSTANCE.resolveAdId((Application) this.context, AdUtils.isRussian((Application) this.context) ? this.adConfig.getAdIdYandex() : this.adConfig.getAdId()));
    }

    /** Asks the SDK for an ad; the SDK's callback hands it to onAdLoaded or onAdFailed. */
    protected abstract void requestAd(String adUnitId);

    public final void onAdLoaded(Object ad) {
        holdAd(ad);
        this.loadTime = System.currentTimeMillis();
        post(this.loadedEvent);
    }

    public final void onAdFailed() {
        post(this.loadFailedEvent);
    }

    /** Shows the held ad over activity with the caller's events; fallback when none is held. */
    public void show(android.app.Activity activity, MutableLiveData dismissed, MutableLiveData shown, MutableLiveData clicked, MutableLiveData impression, MutableLiveData fallback) {
        if (heldAd() == null) {
            post(fallback);
            return;
        }
        if (dismissed != null) this.dismissedEvent = dismissed;
        if (shown != null) this.showedEvent = shown;
        if (clicked != null) this.clickedEvent = clicked;
        if (impression != null) this.impressionEvent = impression;
        showAd(activity);
    }

    /** Hands the held ad to the SDK; its callbacks post the events. */
    protected abstract void showAd(android.app.Activity activity);

    /** The Yandex ads' event listeners report here, as ads2.AdCallback does for the Google ones. */
    protected final void reportShown(boolean tracked) {
        holdAd(null);
        this.loadTime = 0L;
        this.isShowingAd = true;
        AdShownFlags.setAdShowing(this.context, true);
        post(this.showedEvent);
        if (this.adConfig.isAdLoadAgain()) loadAd();
        if (this.adConfig.getFullScreenAdSessionCount() > 0) this.fullScreenAdCount++;
        if (tracked) getAdTracker().trackAdShow();
    }

    protected final void reportImpression(boolean tracked) {
        post(this.impressionEvent);
        if (tracked) getAdTracker().trackAdImpression();
    }

    protected final void reportClicked(boolean tracked) {
        post(this.clickedEvent);
        if (tracked) getAdTracker().trackAdClicked();
    }

    protected final void reportDismissed() {
        this.isShowingAd = false;
        post(this.dismissedEvent);
        dropLoadingDialog();
        AdShownFlags.setAdShowing(this.context, false);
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
        ((Application) this.context).registerActivityLifecycleCallbacks(new ActivityCallbacksWrapper(this, kind));
        androidx.lifecycle.ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new LifecycleAdObserver(this, kind));
    }

    protected static void post(MutableLiveData liveData) {
        if (liveData != null) liveData.setValue(Unit.INSTANCE);
    }
}
