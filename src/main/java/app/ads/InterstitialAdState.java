/*
 * Loads and shows the Google interstitial of one placement on FullScreenAdHolder's shared flow. It
 * adds a load that takes its config from the caller, and a check the show path consults before
 * counting.
 */
package app.ads;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import ads2.AdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hm.admanagerx.AdConfig;

/** The Google interstitial of one placement. */
public final class InterstitialAdState extends FullScreenAdHolder {
    public InterstitialAd interstitialAd;

    public InterstitialAdState(Application application) {
        super(application, "InterstitialAdsLoaderX");
    }

    public void load(AdConfigManager adConfigManager, AdConfig adConfig, MutableLiveData loaded, MutableLiveData callbacks, MutableLiveData failed) {
        // Set before loadAd, whose null check then keeps it; unlike the inherited load, no remote
        // fetch by name happens here.
        this.adConfig = adConfig;
        loadAd(adConfigManager, loaded, failed, callbacks);
    }

    /** AdRequestDenied.instance lets a show go on to its count check; anything else falls back. */
    public Object checkAdRequest() {
        return this.interstitialAd != null ? AdRequestDenied.instance : null;
    }

    @Override
    protected Object heldAd() {
        return interstitialAd;
    }

    @Override
    protected void holdAd(Object ad) {
        interstitialAd = (InterstitialAd) ad;
        // AdCallback kind 2 routes this ad's full-screen events into the holder's report methods.
        interstitialAd.setFullScreenContentCallback(new AdCallback(this, 2));
    }

    @Override
    protected int trackerKind() {
        // getAdTracker builds the tracker from this kind; without this override the base method
        // throws.
        return 4;
    }

    @Override
    protected void requestAd(String adUnitId) {
        InterstitialAd.load(this.application, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Qualified so the holder's onAdLoaded runs, not this callback's own method.
                InterstitialAdState.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onAdFailed();
            }
        });
    }

    @Override
    protected void showAd(android.app.Activity activity) {
        interstitialAd.show(activity);
    }
}
