/*
 * Abstract base for Yandex interstitial holders. requestAd loads an interstitial for a unit id and
 * returns the result to the shared holder's onAdLoaded or onAdFailed. holdAd keeps the ad and
 * forwards its events to the report methods with true, where the app-open holder passes false.
 * showAd shows the ad on an activity, and trackerKind reports 8.
 */
package app.rewardedads;

import android.app.Application;

import app.ads.FullScreenAdHolder;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/** The Yandex interstitial of one placement (the gmsInterstitialAds map). */
public abstract class GmsInterstitialAdLoader extends FullScreenAdHolder {
    public InterstitialAd interstitialAd;

    protected GmsInterstitialAdLoader(Application application) {
        super(application, "YandexInterstitialAdsLoaderX");
    }

    @Override
    protected Object heldAd() {
        return interstitialAd;
    }

    @Override
    protected void holdAd(Object ad) {
        interstitialAd = (InterstitialAd) ad;
        // A null ad clears the field and attaches no listener.
        if (interstitialAd == null) return;
        interstitialAd.setAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdShown() {
                reportShown(true);
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                reportShowFailed(true);
            }

            @Override
            public void onAdDismissed() {
                reportDismissed();
            }

            @Override
            public void onAdClicked() {
                reportClicked(true);
            }

            @Override
            public void onAdImpression(ImpressionData impressionData) {
                reportImpression(true);
            }
        });
    }

    @Override
    protected int trackerKind() {
        // Only this holder returns 8. ActivityAdManager keeps the holder's own trackerKind.
        return 8;
    }

    @Override
    protected void requestAd(String adUnitId) {
        // A new loader is built per request from the application context, and its listener
        // outlives nothing but that request.
        InterstitialAdLoader loader = new InterstitialAdLoader(this.application);
        loader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                GmsInterstitialAdLoader.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                onAdFailed();
            }
        });
        loader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }

    @Override
    protected void showAd(android.app.Activity activity) {
        // interstitialAd must be non-null here; the caller has to hold a loaded ad before showing.
        interstitialAd.show(activity);
    }
}
