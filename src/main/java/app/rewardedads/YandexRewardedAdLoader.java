package app.rewardedads;

import android.app.Application;

import app.ads.FullScreenAdHolder;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

/** The Yandex rewarded ad of one placement. */
public abstract class YandexRewardedAdLoader extends FullScreenAdHolder {
    public RewardedAdLoader adLoader;
    public RewardedAd rewardedAd;

    protected YandexRewardedAdLoader(Application application) {
        super(application, "YandexRewardedAdsLoaderX");
    }

    @Override
    protected Object heldAd() {
        return rewardedAd;
    }

    @Override
    protected void holdAd(Object ad) {
        rewardedAd = (RewardedAd) ad;
    }

    @Override
    protected int trackerKind() {
        return 10;
    }

    /** Drops the used ad, its loader and the loading dialog, so the next preload can start (it waits while adLoader is set). */
    public void resetAd() {
        adLoader = null;
        rewardedAd = null;
        dropLoadingDialog();
    }

    @Override
    protected void requestAd(String adUnitId) {
        adLoader = new RewardedAdLoader(this.application);
        adLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                YandexRewardedAdLoader.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                onAdFailed();
            }
        });
        adLoader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }

    /** The event listener is the one AdController sets before showing. */
    @Override
    protected void showAd(android.app.Activity activity) {
        rewardedAd.show(activity);
    }
}
