// Stand-in for the splash-ad base class of the mediation SDK whose Mintegral adapter app/ads/splash/SplashAdPresenter is (not served): the activity and the wrapper it shows in.
package adbase;

import android.app.Activity;
import android.content.Context;

import adwrapper.SplashAdWrapper;

public abstract class BaseSplashAd {
    public final Activity activity;
    public final SplashAdWrapper adWrapper;

    public BaseSplashAd(Activity activity, SplashAdWrapper adWrapper) {
        this.activity = activity;
        this.adWrapper = adWrapper;
    }

    public abstract void showAd(Context context);
}
