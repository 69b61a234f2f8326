/*
 * Float-valued counterpart of KeyframesWrapper: it wraps a keyframe list through i_2, and its
 * animation reads that list from the inherited field b.
 */
package app.animation.keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import m0.i_2;

public final class SimpleKeyframesWrapper extends i_2 {

    public SimpleKeyframesWrapper(ArrayList out) {
        super(out, 4);
    }

    /**
     * Always builds FloatKeyframeAnimation, with no kind switch.
     */
    @Override
    public final BaseKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation((List) this.b);
    }

}
