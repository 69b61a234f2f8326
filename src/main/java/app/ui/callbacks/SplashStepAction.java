package app.ui.callbacks;

import com.weldaren.views.activities.SplashActivity;

import kotlin.jvm.functions.Function0;

/**
 * A splash ad outcome handed on as a plain action: runs SplashCallbacks step {@code step} for the
 * activity (5 is the consent-done step, which takes a String; the others take the activity).
 */
public final class SplashStepAction implements Function0, Runnable {
    public final SplashActivity activity;
    public final int step;

    public SplashStepAction(SplashActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public Object invoke() {
        return new SplashCallbacks(activity, step).invoke(step == 5 ? (Object) "" : activity);
    }

    @Override
    public void run() {
        invoke();
    }
}
