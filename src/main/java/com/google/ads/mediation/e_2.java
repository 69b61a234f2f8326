/*
 * Turns one banner's ad callbacks into state on its BannerAdLoader. Each callback bumps one
 * analytics counter and sets one LiveData; load, failure and impression also update the isLoaded
 * or isAdShown flags.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.BannerAdLoader;
import kotlin.Unit;

/**
 * The app's listener for one Google banner request (kept under the name R8 gave it; not library
 * code). Kind 1, the only one used, reports into a BannerAdLoader's flags and LiveData.
 */
public final class e_2 extends AdListener {
    public final int kind;
    public final BannerAdLoader loader;
    public final AdConfigManager adConfigManager;

    public e_2(int kind, BannerAdLoader loader, AdConfigManager adConfigManager) {
        this.kind = kind;
        this.loader = loader;
        this.adConfigManager = adConfigManager;
    }

    @Override
    public void onAdLoaded() {
        loader.isLoaded = true;
        loader.getAnalyticsTracker().trackAdLoaded();
        // The event name is the placement, the ad type and the word loaded joined by underscores;
        // for example, placement HOME with type banner gives HOME_banner_loaded.
        AdUtils.logEvent2(loader.context, adConfigManager.name() + "_" + loader.adConfig.getAdType() + "_loaded");
        // Set last, after isLoaded, so observers reacting to the new view already see the flag as
        // true.
        loader.adLoadedLiveData.setValue(loader.adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clears isLoaded so a failed reload does not leave an earlier success standing; observers
        // receive only the error message text.
        loader.isLoaded = false;
        loader.getAnalyticsTracker().trackAdLoadFailed();
        loader.adFailedLiveData.setValue(loadAdError.getMessage());
    }

    @Override
    public void onAdClicked() {
        loader.getAnalyticsTracker().trackAdClicked();
        loader.adClickedLiveData.setValue(Unit.INSTANCE);
    }

    @Override
    public void onAdImpression() {
        loader.isAdShown = true;
        loader.getAnalyticsTracker().trackAdImpression();
        loader.adImpressionLiveData.setValue(Unit.INSTANCE);
    }
}
