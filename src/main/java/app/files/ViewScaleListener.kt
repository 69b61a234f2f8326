/*
 * Scales itemView uniformly on each animation frame by copying the animator's current value into
 * both scaleX and scaleY.
 */
package app.files

import android.animation.ValueAnimator
import android.view.View

class ViewScaleListener(
    private val itemView: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (mode == 0) {
            // animatedValue must be a Float, so the animator needs float values; an int animator
            // would throw ClassCastException here.
            val scale = animation.animatedValue as Float
            itemView.scaleX = scale
            itemView.scaleY = scale
        } else {
            val scale = animation.animatedValue as Float
            itemView.scaleX = scale
            itemView.scaleY = scale
        }
    }
}
