/*
 * Wraps a ValueAnimator that counts integers from 0 to the given duration over that many
 * milliseconds and runs the supplied Function0 when it ends. The animator is built but not
 * started; callers start it through the animator field.
 */
package app.views;

import android.animation.ValueAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DurationAnimator {
    public final ValueAnimator animator;
    /**
     * Always null here, so update events arrive but do nothing.
     */
    public final Function1 callback = null;
    public final Function0 interpolator;

    public DurationAnimator(long duration, Function0 interpolator) {
        this.interpolator = interpolator;
        // For a duration of 300, the values run from 0 to 300 over 300 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) duration);
        valueAnimator.setDuration(duration);

        // Each step goes to callback (none is set); the end runs the action handed in.
        valueAnimator.addUpdateListener(animation -> {
            if (callback != null) callback.invoke(animation.getAnimatedValue());
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so this action runs
                // whether the animation finishes or is cancelled.
                DurationAnimator.this.interpolator.invoke();
            }
        });
        this.animator = valueAnimator;
    }
}
