package app.animation.keyframes;

import java.util.List;

/**
 * Common contract for values that build an animation from keyframes.
 */
public interface AnimatableValue {
	a3.e_2 create();
	List getKeyframes();
	boolean isStatic();
}
