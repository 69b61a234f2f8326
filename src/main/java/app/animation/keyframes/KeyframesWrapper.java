package app.animation.keyframes;

import a3.f_2;
import a3.j_2;
import a3.k_2;
import a3.o_2;
import a3.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m0.i_2;

public final class KeyframesWrapper extends i_2 {
    public final int kind;

    /**
     * kind selects which animation type create() builds; values outside 0 to 5 fall through to
     * r_2.
     */
    public KeyframesWrapper(List out, int kind) {
        super(out, 4);
        this.kind = kind;
    }

    @Override
    public final a3.e_2 create() {
        int type = this.kind;
        List list = (List) this.b;
        // Kinds 1, 3 and 4 all build j_2 and differ only in its second argument.
        switch (type) {
            case 0:
                return new a3.f_2(list);
            case 1:
                return new j_2(list, 0);
            case 2:
                return new k_2(list);
            case 3:
                return new j_2(list, 1);
            case 4:
                return new j_2(list, 2);
            case 5:
                return new o_2(list);
            default:
                return new r_2(list);
        }
    }

    /**
     * This constructor always uses kind 1 and resamples the keyframes first.
     */
    public KeyframesWrapper(ArrayList keyframes) {
        super(resampleKeyframes(keyframes), 4);
        this.kind = 1;
    }

    // Where start and end values have position arrays of different lengths,
    // both are expanded to the sorted union of their positions.
    private static ArrayList resampleKeyframes(ArrayList keyframes) {
        int dimensions = 0;
        for (int index = 0; index < keyframes.size(); index++) {
            k3.a_2 keyframe = (k3.a_2) keyframes.get(index);
            e3.c_2 startShape = (e3.c_2) keyframe.b;
            e3.c_2 endShape = (e3.c_2) keyframe.c;
            // Keyframes with a null side or equal-length position arrays are stored back
            // unchanged.
            if (startShape != null &&
                    endShape != null &&
                    startShape.a.length != endShape.a.length) {
                // Example: start positions [0, 0.5] and end [0, 0.3, 1] merge to [0, 0, 0.3, 0.5,
                // 1], then dedupe to [0, 0.3, 0.5, 1].
                int totalLength = startShape.a.length + endShape.a.length;
                float[] mergedTs = new float[totalLength];
                System.arraycopy(startShape.a, 0, mergedTs, 0, startShape.a.length);
                System.arraycopy(endShape.a, 0, mergedTs, startShape.a.length, endShape.a.length);
                Arrays.sort(mergedTs);

                // Remove duplicates.
                float lastT = Float.NaN;
                dimensions = 0;
                // Starting lastT at NaN keeps the first value, since NaN is unequal to every
                // float.
                for (int j = 0; j < totalLength; j++) {
                    final float t = mergedTs[j];
                    if (t != lastT) {
                        mergedTs[dimensions++] = t;
                        lastT = mergedTs[j];
                    }
                }
                mergedTs = Arrays.copyOfRange(mergedTs, 0, dimensions);
                e3.c_2 expandedStart = startShape.b(mergedTs);
                e3.c_2 expandedEnd = endShape.b(mergedTs);
                keyframe = new k3.a_2(expandedStart, expandedEnd);
            }
            // The caller's list is changed in place and also returned.
            keyframes.set(index, keyframe);
        }
        return keyframes;
    }

}
