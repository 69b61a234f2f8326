package app.animation.keyframes;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.x_2;

import app.billing.h_2;

/**
 * Holds a layer's animatable transform properties; the no-argument constructor leaves every one
 * null.
 */
public final class AnimatableTransform implements e3.b_2 {

    public final h_2 anchorPoint;
    public final AnimatableValue position;
    public final KeyframesWrapper scale;
    public final SimpleKeyframesWrapper rotation;
    public final KeyframesWrapper skew;
    public final SimpleKeyframesWrapper skewAngle;
    public final SimpleKeyframesWrapper startOpacity;
    public final SimpleKeyframesWrapper opacity;
    public final SimpleKeyframesWrapper endOpacity;

    public boolean dirty = false;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order puts opacity before start and end opacity, unlike the field order.
     */
    public AnimatableTransform(h_2 anchorPoint,
                               AnimatableValue position,
                               KeyframesWrapper scale,
                               SimpleKeyframesWrapper rotation,
                               KeyframesWrapper skew,
                               SimpleKeyframesWrapper skewAngle,
                               SimpleKeyframesWrapper opacity,
                               SimpleKeyframesWrapper start_opacity,
                               SimpleKeyframesWrapper end_opacity) {
        super();

        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
        this.startOpacity = start_opacity;
        this.endOpacity = end_opacity;
    }

    /**
     * Always returns null, whatever drawable and layers are passed.
     */
    @Override
    public z2.d_2 a(x_2 lottieDrawable, j_2 layer,
                                            f3.b_2 baseLayer) {
        return null;
    }

}
