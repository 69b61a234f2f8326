package com.google.android.material.textfield;

import android.app.Activity;

import app.ads.FullScreenAdHolder;

/**
 * The app's R8-merged Runnable parked in a library package (not Material code). Kinds 3 (Google
 * app-open manager) and 4 (Yandex app-open manager): show the held app-open ad over the activity
 * the manager tracks, when there is one and no ad is showing.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FullScreenAdHolder manager = (FullScreenAdHolder) this.target;
        Activity activity = manager.currentActivity;
        if (activity != null && !manager.isShowingAd) {
            manager.show(activity, null, null, null, null, null);
        }
    }
}
