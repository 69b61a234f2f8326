/*
 * Wraps a keyframe list through the i_2 superclass and turns it into a Lottie keyframe animation,
 * with the kind field choosing the type. The ArrayList constructor fixes kind at 1 and first
 * rewrites gradient keyframes so that each keyframe's start and end values share one position
 * array.
 */
package app.animation.keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m0.i_2;

public final class KeyframesWrapper extends i_2 {
    public final int kind;

    /**
     * kind selects which animation type create() builds; values outside 0 to 5 fall through to
     * TextKeyframeAnimation.
     */
    public KeyframesWrapper(List out, int kind) {
        super(out, 4);
        this.kind = kind;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        int type = this.kind;
        // Reads the keyframe list back from the inherited field b, cast to List.
        List list = (List) this.b;
        // Kinds 1, 3 and 4 build the gradient, point and scale animations.
        switch (type) {
            case 0:
                return new ColorKeyframeAnimation(list);
            case 1:
                return new GradientColorKeyframeAnimation(list);
            case 2:
                return new IntegerKeyframeAnimation(list);
            case 3:
                return new PointKeyframeAnimation(list);
            case 4:
                return new ScaleKeyframeAnimation(list);
            case 5:
                return new ShapeKeyframeAnimation(list);
            default:
                return new TextKeyframeAnimation(list);
        }
    }

    public KeyframesWrapper(ArrayList keyframes) {
        // The static resample step runs as the argument to super, so the list is already rewritten
        // before the superclass receives it.
        super(resampleKeyframes(keyframes), 4);
        this.kind = 1;
    }

    // Where start and end values have position arrays of different lengths,
    // both are expanded to the sorted union of their positions.
    private static ArrayList resampleKeyframes(ArrayList keyframes) {
        // The length of the merged position array, filled only when a keyframe needs merging.
        int dimensions = 0;
        for (int index = 0; index < keyframes.size(); index++) {
            Keyframe keyframe = (Keyframe) keyframes.get(index);
            GradientColor startShape = (GradientColor) keyframe.startValue;
            GradientColor endShape = (GradientColor) keyframe.endValue;
            // Keyframes with a null start or end value, or with equal position counts, skip the
            // merge and are written back unchanged.
            if (startShape != null &&
                    endShape != null &&
                    startShape.getPositions().length != endShape.getPositions().length) {
                // Example: start positions [0, 0.5, 1] and end positions [0, 1] give 5 slots,
                // which sort to [0, 0, 0.5, 1, 1].
                int totalLength = startShape.getPositions().length + endShape.getPositions().length;
                float[] mergedTs = new float[totalLength];
                System.arraycopy(startShape.getPositions(), 0, mergedTs, 0, startShape.getPositions().length);
                System.arraycopy(endShape.getPositions(), 0, mergedTs, startShape.getPositions().length, endShape.getPositions().length);
                Arrays.sort(mergedTs);

                // Remove duplicates.
                float lastT = Float.NaN;
                // The count is reset for each keyframe. lastT starts as NaN, which is unequal to
                // every float, so the first sorted position is always kept.
                dimensions = 0;
                // Compaction happens in place, which works because the write index never passes
                // the read index. Because the array is sorted, duplicates sit next to each other,
                // so [0, 0, 0.5, 1, 1] becomes [0, 0.5, 1] with a count of 3.
                for (int j = 0; j < totalLength; j++) {
                    final float t = mergedTs[j];
                    if (t != lastT) {
                        mergedTs[dimensions++] = t;
                        lastT = mergedTs[j];
                    }
                }
                // Cuts off the stale tail left behind by the compaction.
                mergedTs = Arrays.copyOfRange(mergedTs, 0, dimensions);
                GradientColor expandedStart = startShape.copyWithPositions(mergedTs);
                GradientColor expandedEnd = endShape.copyWithPositions(mergedTs);
                // Replaces the keyframe with a copy whose start and end values both use the merged
                // positions.
                keyframe = keyframe.copyWith(expandedStart, expandedEnd);
            }
            // Writes each keyframe back, so the caller's list is changed in place.
            keyframes.set(index, keyframe);
        }
        // Returns the same list instance that was passed in.
        return keyframes;
    }

}
