package app.yandexads;

import android.app.Application;

import app.rewardedads.YandexInterstitialLoader;

/** AdShowTask's name for the Yandex interstitial entry. */
public abstract class InterstitialAdController extends YandexInterstitialLoader {
    protected InterstitialAdController(Application application) {
        super(application);
    }
}
