/*
 * Records the outcome of the splash interstitial load on the UI thread. It marks the interstitial
 * step done, keeps the loaded ad in AdManager.cachedAd for later display, and opens the next
 * screen once the native and banner steps are also done. InterstitialMapCallback creates it with
 * the map of loaded interstitials keyed by ad key, and both index values run the same steps.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.SplashActivity;
import com.dorrodex.newads.data.InterstitialAdInfo;

import java.util.HashMap;

import app.ads.AdManager;
import ads2.AdPlacements;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadedCallback implements Function1 {
    public final int caseIndex;
    public final SplashActivity activity;
    public final HashMap map;
    public final AdPlacements adInfo;

    public InterstitialLoadedCallback(SplashActivity splashActivity, HashMap hashMap, AdPlacements adPlacements, int index) {
        this.caseIndex = index;
        this.activity = splashActivity;
        this.map = hashMap;
        this.adInfo = adPlacements;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        HashMap hashMap = this.map;
        AdPlacements adPlacements = this.adInfo;
        SplashActivity splashActivity = this.activity;
        switch (index) {
            case 0: {
                splashActivity.interstitialDone = true;
                // The map is looked up by the splash placement's ad key; when no entry exists,
                // cachedAd is set to null, so no ad from an earlier load is kept.
                InterstitialAdInfo info = (InterstitialAdInfo) hashMap.get(adPlacements.interstitial.getAdKey());
                AdManager.cachedAd = info != null ? info.getAd() : null;
                if (splashActivity.nativeDone & splashActivity.bannerDone) {
                    splashActivity.openNextScreen();
                }
                return unit;
            }
            default: {
                splashActivity.interstitialDone = true;
                InterstitialAdInfo info = (InterstitialAdInfo) hashMap.get(adPlacements.interstitial.getAdKey());
                AdManager.cachedAd = info != null ? info.getAd() : null;
                if (splashActivity.nativeDone & splashActivity.bannerDone) {
                    splashActivity.openNextScreen();
                }
                return unit;
            }
        }
    }
}
