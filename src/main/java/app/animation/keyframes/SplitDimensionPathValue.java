package app.animation.keyframes;

import a3.i_2;
import a3.p_2;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final SimpleKeyframesWrapper xValue;
    public final SimpleKeyframesWrapper yValue;

    public SplitDimensionPathValue(SimpleKeyframesWrapper xValue, SimpleKeyframesWrapper yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    /**
     * Each axis is built as its own animation, so x and y keep separate keyframes.
     */
    @Override
    public a3.e_2 create() {
        return new p_2(
                (i_2) xValue.create(), (i_2) yValue.create());
    }

    /**
     * There is no single keyframe list for a split value, so this always throws.
     */
    @Override
    public List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }

}
