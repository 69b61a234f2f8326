/*
 * Marks the splash banner as finished and, when the interstitial and native steps are also done,
 * moves the splash screen on. The banner load in SplashActionDispatcher hands three instances to
 * loadBanner, and each runs the same steps whatever its index. It sets bannerDone, runs the stored
 * callback, clears and hides the banner container, then checks the two other flags shared on
 * SplashActivity.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.weldaren.views.activities.SplashActivity;

import app.document.ui.InitTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadedCallback implements Function0 {
    public final int caseIndex;
    public final SplashActivity activity;
    public final Function0 callback;

    public AdLoadedCallback(SplashActivity splashActivity, InitTask initTask, int index) {
        this.caseIndex = index;
        this.activity = splashActivity;
        this.callback = initTask;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Function0 voidCallback = this.callback;
        SplashActivity splashActivity = this.activity;
        switch (index) {
            case 0: {
                // Set before the flag check so that a later interstitial or native callback sees
                // the banner as done.
                splashActivity.bannerDone = true;
                voidCallback.invoke();
                FrameLayout container = (FrameLayout) splashActivity.getBinding().bannerView.adViewContainer;
                container.removeAllViews();
                // The emptied container takes no layout space.
                container.setVisibility(View.GONE);
                // Each of the three splash ad callbacks sets its own flag and tests the other two,
                // so whichever finishes last is the one that calls openNextScreen.
                if (splashActivity.interstitialDone & splashActivity.nativeDone) {
                    splashActivity.openNextScreen();
                }
                return unit;
            }
            default: {
                splashActivity.bannerDone = true;
                voidCallback.invoke();
                FrameLayout container = (FrameLayout) splashActivity.getBinding().bannerView.adViewContainer;
                container.removeAllViews();
                container.setVisibility(View.GONE);
                if (splashActivity.interstitialDone & splashActivity.nativeDone) {
                    splashActivity.openNextScreen();
                }
                return unit;
            }
        }
    }
}
