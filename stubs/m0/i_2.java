// Stand-in for Lottie's BaseAnimatableValue (package-private in the served library), under the short name that the keyframe wrappers of app/animation/keyframes extend.
package m0;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class i_2 implements AnimatableValue {
    public final List b;

    public i_2(List keyframes, int kind) {
        this.b = keyframes;
    }

    @Override
    public List getKeyframes() {
        return b;
    }

    @Override
    public boolean isStatic() {
        return b.isEmpty() || (b.size() == 1 && ((Keyframe) b.get(0)).isStatic());
    }
}
