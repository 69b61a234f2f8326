/*
 * Represents a path position whose x and y are animated by two separate float keyframe wrappers.
 * Their two float animations are combined into one split-dimension animation, and the value counts
 * as static only when both axes are.
 */
package app.animation.keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final SimpleKeyframesWrapper xValue;
    public final SimpleKeyframesWrapper yValue;

    public SplitDimensionPathValue(SimpleKeyframesWrapper xValue, SimpleKeyframesWrapper yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        // The casts hold because SimpleKeyframesWrapper.createAnimation always returns a
        // FloatKeyframeAnimation.
        return new SplitDimensionPathKeyframeAnimation(
                (FloatKeyframeAnimation) xValue.createAnimation(), (FloatKeyframeAnimation) yValue.createAnimation());
    }

    @Override
    public List getKeyframes() {
        // There is no single keyframe list, since the keyframes are split across xValue and
        // yValue, so callers must read each axis.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }

}
