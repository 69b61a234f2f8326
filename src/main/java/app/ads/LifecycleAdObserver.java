/*
 * Lifecycle observer that may schedule a task for one of two ad managers when the owner starts. A
 * kind of 0 means target is an AppOpenAdManager, and any other value means an ActivityAdManager.
 * Every callback first passes itself and the owner to the matching androidx.lifecycle.b_2
 * function, and only onStart does more. It reads the boolean showOpenAd from the preferences of
 * UpdateDialogManager's helper and, when that is true, posts a runnable built from the manager
 * after 10 ms. In either case it then marks the ad as shown through AdShownFlags.
 */
package app.ads;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdShownFlags;
import app.rewardedads.ActivityAdManager;
import app.update.UpdateDialogManager;

public final class LifecycleAdObserver implements DefaultLifecycleObserver {
    /**
     * Selects the branch and the type that target is cast to; only onStart behaves differently for
     * each kind.
     */
    public final int kind;
    public final Object target;

    public LifecycleAdObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:
                androidx.lifecycle.b_2.a(this, lifecycleOwner);
                break;
            default:
                androidx.lifecycle.b_2.a(this, lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:
                androidx.lifecycle.b_2.b(this, lifecycleOwner);
                break;
            default:
                androidx.lifecycle.b_2.b(this, lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:
                androidx.lifecycle.b_2.c(this, lifecycleOwner);
                break;
            default:
                androidx.lifecycle.b_2.c(this, lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:
                androidx.lifecycle.b_2.d(this, lifecycleOwner);
                break;
            default:
                androidx.lifecycle.b_2.d(this, lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                qc.d0_2.t(owner, "owner");
                androidx.lifecycle.b_2.e(this, owner);
                AdUtils.logError("ON_START", "-->");
                AppOpenAdManager baseActivity = (AppOpenAdManager) target;
                Application application2 = baseActivity.application;
                qc.d0_2.t(application2, "<this>");
                // A missing key reads as false, so nothing is scheduled until the preference has
                // been stored as true.
                boolean shouldShow = UpdateDialogManager.createHelper(application2).preferences.getBoolean("showOpenAd", false);
                if (shouldShow) {
                    // The two branches differ only in the target type and the second argument
                    // given to h_2: 3 here and 4 below.
                    Runnable runnable2 = new com.google.android.material.textfield.h_2(baseActivity, 3);
                    // A Handler built with no arguments uses the calling thread's Looper, here the
                    // main thread that delivers lifecycle events. The runnable therefore runs
                    // after onStart has returned.
                    new Handler().postDelayed(runnable2, 10L);
                } else {
                    AdUtils.logError("else", "-->");
                }
                // The flag is set whether or not a runnable was posted, and before that runnable
                // runs, since posting only queues it.
                AdShownFlags.setAdShown(baseActivity.application, true);
                break;
            default:
                qc.d0_2.t(owner, "owner");
                androidx.lifecycle.b_2.e(this, owner);
                AdUtils.logError("ON_START", "-->");
                ActivityAdManager activityAdManager = (ActivityAdManager) target;
                Application application = activityAdManager.application;
                qc.d0_2.t(application, "<this>");
                boolean shouldShow2 = UpdateDialogManager.createHelper(application).preferences.getBoolean("showOpenAd", false);
                if (shouldShow2) {
                    Runnable runnable = new com.google.android.material.textfield.h_2(activityAdManager, 4);
                    new Handler().postDelayed(runnable, 10L);
                } else {
                    AdUtils.logError("else", "-->");
                }
                AdShownFlags.setAdShown(activityAdManager.application, true);
                break;
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:
                androidx.lifecycle.b_2.f(this, lifecycleOwner);
                break;
            default:
                androidx.lifecycle.b_2.f(this, lifecycleOwner);
                break;
        }
    }
}
