package app.rewardedads;

import android.app.Application;

/** AdManager's name for the Yandex rewarded entry. */
public abstract class RewardedLoader extends YandexRewardedAdLoader {
    protected RewardedLoader(Application application) {
        super(application);
    }
}
