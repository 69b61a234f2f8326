/*
 * Handles the result of an app-open ad load for the manager passed in. Either outcome clears the
 * manager's isLoadingAd flag, and a loaded ad is stored on the manager only when its current
 * activity is still usable.
 */
package ads2;

import android.app.Activity;

import com.weldaren.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;


    public AppOpenLoadCallback(AppOpenManager manager) {

        this.manager = manager;

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        // Clears the flag but stores nothing, so manager.appOpenAd keeps whatever it held before.
        this.manager.isLoadingAd = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(ad, "p0");
        super.onAdLoaded(ad);
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.isLoadingAd = false;
        Activity activity = appOpenManager.currentActivity;
        // Keep the ad only while the current activity is still alive.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // With no current activity, or one that is destroyed or finishing, the loaded ad is
            // dropped.
            appOpenManager.appOpenAd = ad;
        }
    }
}
