package app.rewardedads;

import android.app.Application;

import app.ads.FullScreenAdHolder;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/** The Yandex interstitial of one placement (the gmsInterstitialAds map). */
public abstract class GmsInterstitialAdLoader extends FullScreenAdHolder {
    protected GmsInterstitialAdLoader(Application application) {
        super(application);
    }

    @Override
    protected void requestAd(String adUnitId) {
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
}
