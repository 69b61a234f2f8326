// Stand-in for an obfuscated Vungle SDK presenter class (not served), under its short name: the click handler of its dialog, which the stand-in SDK never shows.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public final class x_2 {
    public static void a(x_2 presenter, DialogInterface dialog, int which) {
    }
}
