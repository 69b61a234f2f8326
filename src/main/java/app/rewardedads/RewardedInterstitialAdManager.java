package app.rewardedads;

import android.app.Application;

/** The Yandex rewarded ad the loads create (AdRequestLambda kind 2). */
public final class RewardedInterstitialAdManager extends app.yandexads.RewardedAdController {
    public RewardedInterstitialAdManager(Application application) {
        super(application);
    }
}
