/*
 * Feeds Android activity lifecycle events to one of two ad managers, chosen by kind. A kind of 0
 * means target is an AppOpenAdManager, and any other value means an ActivityAdManager. Only start
 * and destroy touch the manager: onActivityStarted records the started activity as currentActivity
 * unless an ad is showing, and onActivityDestroyed clears currentActivity and appOpenAd. The other
 * callbacks only pass their arguments to qc.d0_2.t. The target's runtime type must match kind, or
 * the cast in start or destroy throws ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.rewardedads.ActivityAdManager;

public final class ActivityCallbacksWrapper implements Application.ActivityLifecycleCallbacks {
    /**
     * Picks the branch in every callback, and so the type that target is cast to.
     */
    public final int kind;
    /**
     * The manager whose currentActivity and appOpenAd fields these callbacks write.
     */
    public final Object target;

    public ActivityCallbacksWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Both branches are the same here; kind only changes behaviour in onActivityStarted and
        // onActivityDestroyed.
        switch (kind) {
            case 0:
                qc.d0_2.t(activity, "p0");
                break;
            default:
                qc.d0_2.t(activity, "p0");
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                qc.d0_2.t(activity, "p0");
                // For kind 0, every destroyed activity clears the stored ad and activity, even
                // when it is not the tracked one.
                AppOpenAdManager baseActivity = (AppOpenAdManager) target;
                baseActivity.appOpenAd = null;
                baseActivity.currentActivity = null;
                break;
            default:
                qc.d0_2.t(activity, "p0");
                ActivityAdManager activityAdManager = (ActivityAdManager) target;
                // For other kinds the test is on the tracked currentActivity, not on the destroyed
                // one. With none tracked, isFinishing stays false and nothing is cleared, and a
                // tracked activity that is not finishing keeps both fields.
                boolean isFinishing = false;
                if (activityAdManager.currentActivity != null) {
                    Activity current = activityAdManager.currentActivity;
                    if (current != null) {
                        isFinishing = current.isFinishing();
                    }
                }
                if (isFinishing) {
                    activityAdManager.appOpenAd = null;
                    activityAdManager.currentActivity = null;
                }
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:
                qc.d0_2.t(activity, "p0");
                break;
            default:
                qc.d0_2.t(activity, "p0");
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0:
                qc.d0_2.t(activity, "p0");
                break;
            default:
                qc.d0_2.t(activity, "p0");
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:
                qc.d0_2.t(activity, "p0");
                qc.d0_2.t(bundle, "p1");
                break;
            default:
                qc.d0_2.t(activity, "p0");
                qc.d0_2.t(bundle, "p1");
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                qc.d0_2.t(activity, "activity");
                AppOpenAdManager baseActivity = (AppOpenAdManager) target;
                // While an ad is showing, activities started in the meantime don't replace the
                // recorded one.
                if (!baseActivity.isShowingAd) {
                    baseActivity.currentActivity = activity;
                }
                break;
            default:
                qc.d0_2.t(activity, "activity");
                ActivityAdManager activityAdManager = (ActivityAdManager) target;
                if (!activityAdManager.isShowingAd) {
                    activityAdManager.currentActivity = activity;
                }
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:
                qc.d0_2.t(activity, "p0");
                break;
            default:
                qc.d0_2.t(activity, "p0");
                break;
        }
    }
}
