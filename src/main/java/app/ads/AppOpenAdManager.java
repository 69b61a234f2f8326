package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** The Google app-open ad of one placement. */
public final class AppOpenAdManager extends FullScreenAdHolder {
    public final String tag = "AppOpenAdsLoaderX";
    public AppOpenAd appOpenAd;
    /** When appOpenAd was loaded (ms); 0 once it is used. */
    public long loadTime;
    public boolean isShowingAd;
    /** Shows counted while the config sets a full-screen session count. */
    public long fullScreenAdCount;

    public AppOpenAdManager(Application application) {
        super(application);
    }

    @Override
    protected void requestAd(String adUnitId) {
        AppOpenAd.load(this.application, adUnitId, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = System.currentTimeMillis();
                AppOpenAdManager.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onAdFailed();
            }
        });
    }
}
