// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): NativeAdLoader. Each load hands a plain
// native ad to the load listener on the main looper.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAdLoader {
    private NativeAdLoadListener loadListener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdLoaded(new NativeAd(configuration.adUnitId));
            }
        });
    }
}
