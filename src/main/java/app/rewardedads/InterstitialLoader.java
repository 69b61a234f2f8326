package app.rewardedads;

import android.app.Application;

/** AdManager's name for the Yandex interstitial entry. */
public abstract class InterstitialLoader extends GmsInterstitialAdLoader {
    protected InterstitialLoader(Application application) {
        super(application);
    }
}
