package app.rewardedads;

import android.app.Application;

import app.ads.FullScreenAdHolder;

import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/** The Yandex app-open ad of one placement. */
public final class ActivityAdManager extends FullScreenAdHolder {
    public ActivityAdManager(Application application) {
        super(application);
    }

    @Override
    protected void requestAd(String adUnitId) {
        AppOpenAdLoader loader = new AppOpenAdLoader(this.application);
        loader.setAdLoadListener(new AppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ActivityAdManager.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                onAdFailed();
            }
        });
        loader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }
}
