/*
 * Keeps one Yandex app-open ad and plugs it into the shared full-screen holder. requestAd starts a
 * load whose result goes back to the holder's onAdLoaded or onAdFailed. holdAd keeps the ad and
 * routes its show, show-failure, dismiss, click and impression events to the holder's report
 * methods, and showAd displays it on an activity. Each report call that takes a flag passes false
 * here.
 */
package app.rewardedads;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ads.AdConfigManager;
import app.ads.FullScreenAdHolder;

import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

/** The Yandex app-open ad of one placement. */
public final class ActivityAdManager extends FullScreenAdHolder {
    public AppOpenAd appOpenAd;

    public ActivityAdManager(Application application) {
        super(application, "YandexAppOpenAdsLoaderX");
    }

    @Override
    protected Object heldAd() {
        return appOpenAd;
    }

    @Override
    protected void holdAd(Object ad) {
        appOpenAd = (AppOpenAd) ad;
        // A null ad clears the held ad and no listener is set.
        if (appOpenAd == null) return;
        appOpenAd.setAdEventListener(new AppOpenAdEventListener() {
            @Override
            public void onAdShown() {
                reportShown(false);
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                reportShowFailed(false);
            }

            @Override
            public void onAdDismissed() {
                reportDismissed();
            }

            @Override
            public void onAdClicked() {
                reportClicked(false);
            }

            @Override
            public void onAdImpression(ImpressionData impressionData) {
                reportImpression(false);
            }
        });
    }

    @Override
    public void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData callbacks, MutableLiveData failed) {
        super.load(adConfigManager, loaded, callbacks, failed);
        // The shared load runs first and watchAppLevel(1) is called after it. The interstitial
        // holder does not override load.
        watchAppLevel(1);
    }

    @Override
    protected void requestAd(String adUnitId) {
        // Each request builds a fresh loader on the application, so a pending load holds no
        // activity.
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
        // The request carries only the unit id, with no extra parameters.
        loader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }

    @Override
    protected void showAd(android.app.Activity activity) {
        // This needs appOpenAd to have been set by holdAd; with no ad held, the call throws
        // NullPointerException.
        appOpenAd.show(activity);
    }
}
