package app.yandexads;

import android.app.Application;

import app.rewardedads.InterstitialLoader;

/** AdShowTask's name for the Yandex interstitial entry. */
public abstract class InterstitialAdController extends InterstitialLoader {
    protected InterstitialAdController(Application application) {
        super(application);
    }
}
