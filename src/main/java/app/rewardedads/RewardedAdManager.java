package app.rewardedads;

import android.app.Application;

/** The Yandex interstitial the loads create (AdRequestLambda kind 3). */
public final class RewardedAdManager extends app.yandexads.InterstitialAdController {
    public RewardedAdManager(Application application) {
        super(application);
    }
}
