package app.ads;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

/** The Google interstitial of one placement. */
public final class InterstitialAdState extends FullScreenAdHolder {
    public final String tag = "InterstitialAdsLoaderX";
    public InterstitialAd interstitialAd;
    /** When interstitialAd was loaded (ms); 0 once it is used. */
    public long loadTime;
    /** Shows counted while the config sets a full-screen session count. */
    public long fullScreenAdCount;
    public final kotlin.Lazy trackerLazy = kotlin.LazyKt.lazy(new ads.ui.DispatchingCallback(this, 4));

    public InterstitialAdState(Application application) {
        super(application);
    }

    public final AdAnalyticsTracker getAdTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    public void load(AdConfigManager adConfigManager, AdConfig adConfig, MutableLiveData loaded, MutableLiveData callbacks, MutableLiveData failed) {
        this.adConfig = adConfig;
        loadAd(adConfigManager, loaded, failed, callbacks);
    }

    /** AdRequestDenied.instance lets a show go on to its count check; anything else falls back. */
    public Object checkAdRequest() {
        return this.ad != null ? AdRequestDenied.instance : null;
    }

    @Override
    protected void requestAd(String adUnitId) {
        InterstitialAd.load(this.application, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                loadTime = System.currentTimeMillis();
                InterstitialAdState.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onAdFailed();
            }
        });
    }
}
