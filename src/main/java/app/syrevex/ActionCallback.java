package app.syrevex;

import com.weldaren.views.activities.SplashActivity;

import app.ui.callbacks.SplashCallbacks;

/** The splash timeout (kind 23): when it runs out the splash routes on (SplashCallbacks case 4), unless its storage dialog is up. */
public final class ActionCallback implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public ActionCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDialogShowing) new SplashCallbacks(activity, 4).invoke(activity);
    }
}
