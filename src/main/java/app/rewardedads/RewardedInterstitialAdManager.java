package app.rewardedads;

import android.app.Application;

/** The Yandex rewarded ad the loads create (AdRequestLambda kind 2). */
public final class RewardedInterstitialAdManager extends RewardedLoader {
    public RewardedInterstitialAdManager(Application application) {
        super(application);
    }
}
