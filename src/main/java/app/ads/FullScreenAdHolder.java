package app.ads;

import android.app.Application;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;

import kotlin.Unit;

/** What every per-format full-screen controller holds: its config, show count, dialog and event LiveData. */
public abstract class FullScreenAdHolder {
    public final Application application;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    public Object ad;
    public Object loadedAd;
    public Dialog loadingDialog;
    public long showCount;
    public MutableLiveData dismissedLiveData;
    public MutableLiveData shownLiveData;
    public MutableLiveData clickedLiveData;
    public MutableLiveData impressionLiveData;
    public MutableLiveData loadedCallback;
    public MutableLiveData failedCallback;
    /** The app-open managers' tracked foreground activity, kept while an ad is showing. */
    public android.app.Activity currentActivity;
    public boolean isAdShowing;

    protected FullScreenAdHolder(Application application) {
        this.application = application;
    }

    /** True while no ad is held (the callers fall back then). */
    public final boolean isAdLoaded() {
        return this.ad == null;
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
        this.ad = ad;
        this.loadedAd = ad;
        if (this.loadedCallback != null) this.loadedCallback.setValue(Unit.INSTANCE);
    }

    public final void onAdFailed() {
        if (this.failedCallback != null) this.failedCallback.setValue(Unit.INSTANCE);
    }

    /** Shows the held ad: shown, impression and dismissed follow; fallback when none is held. */
    public void show(android.app.Activity activity, MutableLiveData dismissed, MutableLiveData shown, MutableLiveData clicked, MutableLiveData impression, MutableLiveData fallback) {
        if (this.ad == null) {
            if (fallback != null) fallback.setValue(Unit.INSTANCE);
            return;
        }
        this.ad = null;
        this.loadedAd = null;
        if (shown != null) shown.setValue(Unit.INSTANCE);
        if (impression != null) impression.setValue(Unit.INSTANCE);
        if (dismissed != null) dismissed.setValue(Unit.INSTANCE);
    }
}
