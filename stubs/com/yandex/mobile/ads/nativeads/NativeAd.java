// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): NativeAd, a plain native ad.
package com.yandex.mobile.ads.nativeads;

public final class NativeAd {
    private final String adUnitId;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
