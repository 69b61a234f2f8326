package app.rewardedads;

import android.app.Application;

import app.ads.FullScreenAdHolder;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

/** The Yandex rewarded ad of one placement. */
public abstract class YandexRewardedAdLoader extends FullScreenAdHolder {
    public RewardedAdLoader adLoader;
    public RewardedAd rewardedAd;
    public final String tag = "YandexRewardedAdsLoaderX";
    /** Set to 1 once an ad has been shown (RewardedAdEventHandler.onAdShown). */
    public long showState;
    /** Shows counted while the config sets a full-screen session count. */
    public long sessionCount;
    public final kotlin.Lazy trackerLazy = kotlin.LazyKt.lazy(new ads.ui.DispatchingCallback(this, 10));

    protected YandexRewardedAdLoader(Application application) {
        super(application);
    }

    public final AdAnalyticsTracker getTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    /** Drops the used ad and its loader, so the next preload can start (it waits while adLoader is set). */
    public void resetAd() {
        adLoader = null;
        rewardedAd = null;
        ad = null;
        loadedAd = null;
    }

    @Override
    protected void requestAd(String adUnitId) {
        adLoader = new RewardedAdLoader(this.application);
        adLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                YandexRewardedAdLoader.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                onAdFailed();
            }
        });
        adLoader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }
}
