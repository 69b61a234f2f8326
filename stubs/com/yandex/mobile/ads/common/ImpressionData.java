// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): ImpressionData, the data of one impression.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
