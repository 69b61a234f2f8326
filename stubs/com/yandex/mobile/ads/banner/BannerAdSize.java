// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): BannerAdSize (width and height in dp).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner stuck to the screen edge: the given width, a height between 50 and 90 dp that grows with it. */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, Math.max(50, Math.min(90, width / 8)));
    }

    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, maxHeight);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BannerAdSize && ((BannerAdSize) o).width == width && ((BannerAdSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }
}
