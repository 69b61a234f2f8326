// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): Reward, what a rewarded ad grants.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
