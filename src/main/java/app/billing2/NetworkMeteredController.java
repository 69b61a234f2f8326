package app.billing2;

import android.os.Build;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.work.q_2;

public final class NetworkMeteredController extends ConstraintController {
    public final int constraintId;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    /**
     * Shares constraint id 7 with NetworkNotRoamingController.
     */
    public NetworkMeteredController(r2.f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(q_2 workSpec) {
        // Only network type 5 is handled by this controller.
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        p2.d_2 state = (p2.d_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Below API 26, c is not consulted, so only a decides. From API 26, a and c must both be
        // true.
        if (Build.VERSION.SDK_INT < 26) {
            Logger instance = Logger.get();
            instance.getClass();
            return !state.a;
        }
        return !state.a || !state.c;
    }
}
