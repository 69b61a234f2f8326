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
        super(application);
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

    /** After the ad closes or fails to show (RewardedAdEventHandler): the loading dialog goes. */
    public void resetAd() {
        dropLoadingDialog();
    }

    @Override
    protected void requestAd(String adUnitId) {
        adLoader = new RewardedAdLoader(this.context);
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
