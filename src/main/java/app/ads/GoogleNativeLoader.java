package app.ads;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Unit;

/** The Google native ad of one placement: its request, its state flags and its display. */
public final class GoogleNativeLoader {
    public final Application application;
    public final Context context;
    public final String tag = "NativeAdsLoaderX";
    public final kotlin.Lazy trackerLazy;
    public NativeAd nativeAd;
    public AdConfigManager mAdConfigManager;
    public AdConfig adConfig;
    public MutableLiveData adLoadedLiveData;
    public MutableLiveData adFailedLiveData;
    public MutableLiveData adClickedLiveData;
    public MutableLiveData adImpressionLiveData;
    public MutableLiveData adDeniedLiveData;
    public boolean isAdLoading;
    public boolean isAdShown;

    public GoogleNativeLoader(Application application) {
        this.application = application;
        this.context = application;
        this.trackerLazy = l3.a_2.N(new ads.ui.DispatchingCallback(this, 5));
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    /**
     * Requests a native ad for the placement and reports through the LiveData handed in: the ad on
     * loaded, the error text on failed, Unit on clicked, impression and denied. An ad loaded and not
     * yet shown is delivered again instead. reload (after an impression) preloads the next ad
     * without delivering it; the next call delivers it.
     */
    public final void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData clicked, MutableLiveData impression, MutableLiveData denied, boolean reload) {
        this.mAdConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
        this.adLoadedLiveData = loaded;
        this.adFailedLiveData = failed;
        this.adClickedLiveData = clicked;
        this.adImpressionLiveData = impression;
        this.adDeniedLiveData = denied;
        if (AdUtils.INSTANCE.canShowAd(context, adConfig) || isAdLoading) {
            denied.setValue(Unit.INSTANCE);
            AdUtils.logError(adConfigManager.name() + "_" + adConfig.getAdType() + " Ad request denied", tag);
            return;
        }
        if (!reload && nativeAd != null && !isAdShown) {
            loaded.setValue(nativeAd);
            return;
        }
        isAdLoading = true;
        AdUtils.logEvent2(context, adConfigManager.name() + "_" + adConfig.getAdType() + "_request");
        getAnalyticsTracker().trackAdRequest();
        String adUnitId = AdUtils.INSTANCE.resolveAdId(context, adConfig.getAdId());
        new AdLoader.Builder(context, adUnitId).forNativeAd(ad -> {
            isAdLoading = false;
            nativeAd = ad;
            isAdShown = false;
            getAnalyticsTracker().trackAdLoaded();
            if (!reload) {
                adLoadedLiveData.setValue(ad);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isAdLoading = false;
                getAnalyticsTracker().trackAdLoadFailed();
                adFailedLiveData.setValue(loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
                getAnalyticsTracker().trackAdClicked();
                adClickedLiveData.setValue(Unit.INSTANCE);
            }

            @Override
            public void onAdImpression() {
                isAdShown = true;
                getAnalyticsTracker().trackAdImpression();
                adImpressionLiveData.setValue(Unit.INSTANCE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /** Puts the loaded native ad into frameLayout, replacing its placeholder. */
    public void showNativeAd(FrameLayout frameLayout) {
        if (this.nativeAd == null || frameLayout == null) {
            return;
        }
        TextView view = new TextView(frameLayout.getContext());
        view.setText(this.nativeAd.getHeadline());
        frameLayout.removeAllViews();
        frameLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getAnalyticsTracker().trackAdShow();
    }
}
