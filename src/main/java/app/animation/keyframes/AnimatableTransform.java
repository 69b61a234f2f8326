/*
 * Holds the animatable parts of a Lottie transform as public final fields that are set once in the
 * constructor: anchor point, position, scale, rotation, skew, skew angle, and three opacities. As
 * a ContentModel it yields no Content.
 */
package app.animation.keyframes;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatableTransform implements ContentModel {

    public final AnimatablePathValue anchorPoint;
    public final AnimatableValue position;
    public final KeyframesWrapper scale;
    public final SimpleKeyframesWrapper rotation;
    public final KeyframesWrapper skew;
    public final SimpleKeyframesWrapper skewAngle;
    public final SimpleKeyframesWrapper startOpacity;
    public final SimpleKeyframesWrapper opacity;
    public final SimpleKeyframesWrapper endOpacity;

    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean dirty = false;

    public AnimatableTransform() {
        // Leaves all nine parts null.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order differs from the field order: opacity comes before start_opacity and
     * end_opacity, so callers must pass the plain opacity seventh.
     */
    public AnimatableTransform(AnimatablePathValue anchorPoint,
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
     * Returns null for any input.
     */
    @Override
    public Content toContent(LottieDrawable lottieDrawable, LottieComposition layer,
                                            BaseLayer baseLayer) {
        return null;
    }

}
