// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): AppOpenAdLoader. Each load hands a plain
// ad to the load listener on the main looper.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class AppOpenAdLoader {
    private AppOpenAdLoadListener loadListener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdLoaded(new AppOpenAd(configuration.getAdUnitId()));
            }
        });
    }
}
