/*
 * Receives the result map from the interstitial load started by the splash screen and moves its
 * handling onto the activity's UI thread through ViewHelpers.runOnUiThreadSafely, where an
 * InterstitialLoadedCallback reads the map.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.SplashActivity;

import java.util.HashMap;

import ads2.AdPlacements;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.ViewHelpers;

public final class InterstitialMapCallback implements Function1 {
    public final int caseIndex;
    public final SplashActivity activity;
    public final AdPlacements adInfo;

    public InterstitialMapCallback(SplashActivity splashActivity, AdPlacements adPlacements, int index) {
        this.caseIndex = index;
        this.activity = splashActivity;
        this.adInfo = adPlacements;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        AdPlacements adPlacements = this.adInfo;
        SplashActivity splashActivity = this.activity;
        switch (index) {
            case 0: {
                // The argument must be a HashMap; any other type fails this cast with a
                // ClassCastException before anything is posted.
                HashMap map = (HashMap) obj;
                // The inner index differs by branch, but InterstitialLoadedCallback runs the same
                // steps for both values.
                ViewHelpers.runOnUiThreadSafely(splashActivity, new InterstitialLoadedCallback(splashActivity, map, adPlacements, 1));
                return unit;
            }
            default: {
                HashMap map = (HashMap) obj;
                ViewHelpers.runOnUiThreadSafely(splashActivity, new InterstitialLoadedCallback(splashActivity, map, adPlacements, 0));
                return unit;
            }
        }
    }
}
