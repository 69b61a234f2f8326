/*
 * Groups an animator set with two value animators in one holder; the three references are only
 * stored here, never started, cancelled or linked to each other.
 */
package app.files;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public final class AnimatorHolder {
    /**
     * Typed as Animator, although the constructor accepts only an AnimatorSet.
     */
    public final Animator animatorSet;
    public final ValueAnimator firstAnimator;
    public final ValueAnimator secondAnimator;

    public AnimatorHolder(AnimatorSet animatorSet, ValueAnimator floatAnimator1, ValueAnimator floatAnimator2) {
        this.animatorSet = animatorSet;
        this.firstAnimator = floatAnimator1;
        this.secondAnimator = floatAnimator2;
    }
}
