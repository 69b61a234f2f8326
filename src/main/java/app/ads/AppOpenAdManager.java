/*
 * Loads and shows the app-open ad of one placement on FullScreenAdHolder's shared load, show and
 * event flow; only the SDK calls and the typed ad field are its own.
 */
package app.ads;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import ads2.AdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** The Google app-open ad of one placement. */
public final class AppOpenAdManager extends FullScreenAdHolder {
    public AppOpenAd appOpenAd;

    public AppOpenAdManager(Application application) {
        super(application, "AppOpenAdsLoaderX");
    }

    @Override
    protected Object heldAd() {
        return appOpenAd;
    }

    @Override
    protected void holdAd(Object ad) {
        appOpenAd = (AppOpenAd) ad;
        // AdCallback kind 1 routes this ad's full-screen events back into the holder.
        appOpenAd.setFullScreenContentCallback(new AdCallback(this, 1));
    }

    @Override
    public void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData callbacks, MutableLiveData failed) {
        super.load(adConfigManager, loaded, callbacks, failed);
        // Must follow super.load: watchAppLevel returns early while adConfig is null, and it
        // registers its observers only on its first effective call.
        watchAppLevel(0);
    }

    @Override
    protected void requestAd(String adUnitId) {
        AppOpenAd.load(this.application, adUnitId, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Qualified, since a bare onAdLoaded here would call this callback's own method.
                AppOpenAdManager.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onAdFailed();
            }
        });
    }

    @Override
    protected void showAd(android.app.Activity activity) {
        appOpenAd.show(activity);
    }
}
