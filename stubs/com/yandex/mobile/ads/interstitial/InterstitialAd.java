// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): InterstitialAd. show() reports shown,
// impression and dismissed to the event listener set at that time, on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventListener adEventListener;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.adEventListener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdEventListener listener = adEventListener;
            if (listener != null) {
                listener.onAdShown();
                listener.onAdImpression(() -> "{\"adUnitId\":\"" + adUnitId + "\"}");
            }
            listener = adEventListener;
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
