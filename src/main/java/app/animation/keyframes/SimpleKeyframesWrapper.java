package app.animation.keyframes;

import java.util.ArrayList;
import java.util.List;

import m0.i_2;

public final class SimpleKeyframesWrapper extends i_2 {

    public SimpleKeyframesWrapper(ArrayList out) {
        super(out, 4);
    }

    /**
     * Always builds a3.i_2, with no kind switch.
     */
    @Override
    public final a3.e_2 create() {
        return new a3.i_2((List) this.b);
    }

}
