package app.yandexads;

import android.app.Application;

import app.rewardedads.YandexRewardedLoader;

/** AdShowTask's name for the Yandex rewarded entry. */
public abstract class RewardedAdController extends YandexRewardedLoader {
    protected RewardedAdController(Application application) {
        super(application);
    }
}
