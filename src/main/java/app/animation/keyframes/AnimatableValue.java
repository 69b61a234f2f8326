/*
 * Contract for an animatable value: it builds a keyframe animation, exposes its keyframes and
 * reports whether it is static.
 */
package app.animation.keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
	BaseKeyframeAnimation createAnimation();
	List getKeyframes();
	boolean isStatic();
}
