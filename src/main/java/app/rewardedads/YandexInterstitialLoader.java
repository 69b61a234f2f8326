package app.rewardedads;

import android.app.Application;

/** ads.ui.DispatchingCallback's name for the Yandex interstitial entry. */
public abstract class YandexInterstitialLoader extends InterstitialLoader {
    protected YandexInterstitialLoader(Application application) {
        super(application);
    }
}
