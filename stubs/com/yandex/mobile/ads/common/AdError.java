// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): AdError, a failed show.
package com.yandex.mobile.ads.common;

public final class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
