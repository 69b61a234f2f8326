// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): NativeAd, a plain native ad whose headline is "Ad".
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;
    private boolean destroyed;
    /** Reports the impression to the loader's AdListener once the ad is shown in a NativeAdView. */
    Runnable impression;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public NativeAd(String adUnitId, Runnable impression) {
        this(adUnitId);
        this.impression = impression;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
