// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): MobileAds; start-up reports completion on the main looper.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Whether the SDK was started in this process (the SDK keeps its start state). */
    public static boolean initialized;

    public static void initialize(Context context, InitializationListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
