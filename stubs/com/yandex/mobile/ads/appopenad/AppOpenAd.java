// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): AppOpenAd. show() reports shown,
// impression and dismissed to the event listener set at that time, on the main looper.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {
    private final String adUnitId;
    private AppOpenAdEventListener adEventListener;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.adEventListener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AppOpenAdEventListener listener = adEventListener;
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
