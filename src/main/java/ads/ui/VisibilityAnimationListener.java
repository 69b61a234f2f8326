/*
 * Ties a view's final visibility to the end of a view animation. The constructor records which
 * anim resource is playing, and onAnimationEnd maps that id to GONE or VISIBLE before firing the
 * callback, so the callback sees the view already in its final state.
 */
package ads.ui;

import android.view.View;
import android.view.animation.Animation;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import kotlin.jvm.functions.Function0;

/**
 * Hides or shows {@code view} when the animation identified by {@code animType} ends,
 * then runs {@code callback}.
 */
public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final int animType;
    public final View view;
    public final Function0 callback;

    public VisibilityAnimationListener(int animType, View view, Function0 callback) {
        this.animType = animType;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        int animType = this.animType;
        View view = this.view;
        // Only these three ids change visibility; any other animType leaves the view as it was.
        if (animType == R.anim.fade_out || animType == R.anim.slide_out_up) {
            view.setVisibility(View.GONE);
        } else if (animType == R.anim.slide_in_down) {
            view.setVisibility(View.VISIBLE);
        }
        // Runs for every animType, after any visibility change.
        this.callback.invoke();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
