package app.yandexads;

import android.app.Application;

import app.rewardedads.RewardedLoader;

/** AdShowTask's name for the Yandex rewarded entry. */
public abstract class RewardedAdController extends RewardedLoader {
    protected RewardedAdController(Application application) {
        super(application);
    }
}
