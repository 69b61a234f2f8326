// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): RewardedAdLoader. Each load hands a plain
// ad to the load listener on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class RewardedAdLoader {
    private RewardedAdLoadListener loadListener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdLoaded(new RewardedAd(configuration.getAdUnitId()));
            }
        });
    }
}
