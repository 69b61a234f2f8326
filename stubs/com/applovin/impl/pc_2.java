// Stands for an AppLovin internal logger that applovin-sdk 13.1.0 does not have: d(tag, message).
package com.applovin.impl;

public final class pc_2 {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
