// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): InterstitialAdLoader. Each load hands a plain
// ad to the load listener on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class InterstitialAdLoader {
    private InterstitialAdLoadListener loadListener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdLoaded(new InterstitialAd(configuration.getAdUnitId()));
            }
        });
    }
}
