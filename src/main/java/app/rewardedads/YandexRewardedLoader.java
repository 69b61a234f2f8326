package app.rewardedads;

import android.app.Application;

/** ads.ui.DispatchingCallback's name for the Yandex rewarded entry. */
public abstract class YandexRewardedLoader extends RewardedLoader {
    protected YandexRewardedLoader(Application application) {
        super(application);
    }
}
