// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): InitializationListener.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
