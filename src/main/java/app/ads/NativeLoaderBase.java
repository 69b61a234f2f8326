package app.ads;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Unit;

/** What the Google and Yandex native loaders share: one placement's state flags, event LiveData and the request gate. */
public abstract class NativeLoaderBase {
    public final Application application;
    public final Context context;
    public final String tag;
    public final kotlin.Lazy trackerLazy;
    public AdConfigManager mAdConfigManager;
    public AdConfig adConfig;
    public MutableLiveData adLoadedLiveData;
    public MutableLiveData adFailedLiveData;
    public MutableLiveData adClickedLiveData;
    public MutableLiveData adImpressionLiveData;
    public MutableLiveData adDeniedLiveData;
    public boolean isAdLoading;
    public boolean isAdShown;

    protected NativeLoaderBase(Application application, String tag, int trackerKind) {
        this.application = application;
        this.context = application;
        this.tag = tag;
        this.trackerLazy = kotlin.LazyKt.lazy(new ads.ui.DispatchingCallback(this, trackerKind));
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    /**
     * Takes the request's LiveData: the ad on loaded, the error text on failed, Unit on clicked,
     * impression and denied. Denied is posted when ads may not be shown or a load is in flight; an
     * ad loaded and not yet shown is delivered again instead. Returns true when a new request must
     * go out (logged under eventPrefix); reload (after an impression) preloads without delivering.
     */
    protected final boolean beginLoad(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData clicked, MutableLiveData impression, MutableLiveData denied, boolean reload, Object heldAd, String eventPrefix) {
        this.mAdConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
        this.adLoadedLiveData = loaded;
        this.adFailedLiveData = failed;
        this.adClickedLiveData = clicked;
        this.adImpressionLiveData = impression;
        this.adDeniedLiveData = denied;
        String event = eventPrefix + adConfigManager.name() + "_" + adConfig.getAdType();
        if (AdUtils.INSTANCE.cannotShowAd(context, adConfig) || isAdLoading) {
            denied.setValue(Unit.INSTANCE);
            AdUtils.logError(event + " Ad request denied", tag);
            return false;
        }
        if (!reload && heldAd != null && !isAdShown) {
            loaded.setValue(heldAd);
            return false;
        }
        isAdLoading = true;
        AdUtils.logEvent2(context, event + "_request");
        getAnalyticsTracker().trackAdRequest();
        return true;
    }

    /** A requested ad arrived: it is held, and delivered unless it was a reload. */
    protected final void onLoaded(Object ad, boolean reload) {
        isAdLoading = false;
        isAdShown = false;
        getAnalyticsTracker().trackAdLoaded();
        if (!reload) {
            adLoadedLiveData.setValue(ad);
        }
    }

    protected final void onFailed(String message) {
        isAdLoading = false;
        getAnalyticsTracker().trackAdLoadFailed();
        adFailedLiveData.setValue(message);
    }
}
