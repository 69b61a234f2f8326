// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): RewardedAd. show() reports shown,
// impression, the reward and dismissed to the event listener set at that time, on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class RewardedAd {
    private static final Reward REWARD = new Reward() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private final String adUnitId;
    private RewardedAdEventListener adEventListener;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.adEventListener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedAdEventListener listener = adEventListener;
            if (listener != null) {
                listener.onAdShown();
                listener.onAdImpression(() -> "{\"adUnitId\":\"" + adUnitId + "\"}");
            }
            listener = adEventListener;
            if (listener != null) {
                listener.onRewarded(REWARD);
            }
            listener = adEventListener;
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
