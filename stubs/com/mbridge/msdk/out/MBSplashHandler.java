// Stand-in for Mintegral's MBSplashHandler (not served): shows a splash ad in a container; the stand-in SDK has none to show.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container) {
    }
}
