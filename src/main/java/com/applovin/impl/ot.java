package com.applovin.impl;

import android.util.Log;

import app.ads.AdConfigManager;

import com.hm.admanagerx.AdConfig;

/** The ad layer's R8-outlined StringBuilder helpers for event names (not AppLovin code). */
public final class ot {
    private ot() {}

    /** Appends the placement name and a separator. */
    public static StringBuilder s(AdConfigManager manager, StringBuilder builder, char separator) {
        return builder.append(manager.name()).append(separator);
    }

    /** Appends the ad type and suffix and returns the text. */
    public static String e(AdConfig adConfig, StringBuilder builder, String suffix) {
        return builder.append(adConfig.getAdType()).append(suffix).toString();
    }

    /** s then e. */
    public static String f(AdConfigManager manager, StringBuilder builder, char separator, AdConfig adConfig, String suffix) {
        return e(adConfig, s(manager, builder, separator), suffix);
    }

    /** Logs message under tag and starts a new builder. */
    public static StringBuilder k(String message, String tag) {
        Log.d(tag, message);
        return new StringBuilder();
    }
}
