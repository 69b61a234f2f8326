// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): InterstitialAdLoadListener.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd ad);

    void onAdFailedToLoad(AdRequestError error);
}
