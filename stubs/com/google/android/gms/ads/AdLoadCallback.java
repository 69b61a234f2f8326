// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): AdLoadCallback, the load result of a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
