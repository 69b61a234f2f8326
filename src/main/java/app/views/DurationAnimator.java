package app.views;

import android.animation.ValueAnimator;

import com.airbnb.lottie.o_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import tasks.TimeoutAction;

public final class DurationAnimator {
    public final ValueAnimator animator;
    public final Function1 callback = null;
    public final Function0 interpolator;

    public DurationAnimator(long duration, TimeoutAction interpolator) {
        this.interpolator = interpolator;
        // Counts from 0 to the duration over that many milliseconds; the int cast wraps durations
        // above Integer.MAX_VALUE.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) duration);
        valueAnimator.setDuration(duration);

        valueAnimator.addUpdateListener(new o_2(this, 4));
        valueAnimator.addListener(new androidx.appcompat.widget.d_2(this, 11));
        this.animator = valueAnimator;
    }
}
