package app.rewardedads;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import kotlin.Unit;

/** The Yandex native ad of one placement: its request, its state flags and its display. */
public final class YandexNativeLoader {
    public final Application application;
    public final Context context;
    public final String tag = "YandexNativeAdsLoaderX";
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

    public YandexNativeLoader(Application application) {
        this.application = application;
        this.context = application;
        this.trackerLazy = l3.a_2.N(new ads.ui.DispatchingCallback(this, 9));
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    /** Same contract as GoogleNativeLoader.load, on the Yandex unit id (adIdYandex). */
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
            AdUtils.logError("y_" + adConfigManager.name() + "_" + adConfig.getAdType() + " Ad request denied", tag);
            return;
        }
        if (!reload && nativeAd != null && !isAdShown) {
            loaded.setValue(nativeAd);
            return;
        }
        isAdLoading = true;
        AdUtils.logEvent2(context, "y_" + adConfigManager.name() + "_" + adConfig.getAdType() + "_request");
        getAnalyticsTracker().trackAdRequest();
        NativeAdLoader loader = new NativeAdLoader(context);
        loader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                isAdLoading = false;
                nativeAd = ad;
                isAdShown = false;
                getAnalyticsTracker().trackAdLoaded();
                if (!reload) {
                    adLoadedLiveData.setValue(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                isAdLoading = false;
                getAnalyticsTracker().trackAdLoadFailed();
                adFailedLiveData.setValue(error.getDescription());
            }
        });
        loader.loadAd(new NativeAdRequestConfiguration.Builder(AdUtils.INSTANCE.resolveAdId(context, adConfig.getAdIdYandex())).build());
    }

    /** Puts the loaded native ad into frameLayout, replacing its placeholder. */
    public void showNativeAd(FrameLayout frameLayout) {
        if (this.nativeAd == null || frameLayout == null) {
            return;
        }
        NativeBannerView view = new NativeBannerView(frameLayout.getContext());
        view.setAd(this.nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
        isAdShown = true;
        getAnalyticsTracker().trackAdShow();
    }
}
