package app.ads;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

/**
 * A placement's Google interstitial as the ad-manager library's controller holds it (the owner of
 * InterstitialLoadCallback's kind 0): the loaded ad, its loading dialog and flag, and its
 * full-screen callback.
 */
public final class Interstitial_bcom_Fragment {
    public final Context context;
    public final String tag;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public boolean isLoading;
    public FullScreenContentCallback fullScreenCallback;
    private final AdAnalyticsTracker analyticsTracker;

    public Interstitial_bcom_Fragment(Context context, String tag, AdAnalyticsTracker analyticsTracker) {
        this.context = context;
        this.tag = tag;
        this.analyticsTracker = analyticsTracker;
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTracker;
    }
}
