package app.billing2;

import android.os.Build;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.work.q_2;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int constraintId;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(r2.f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Shares constraint id 7 with NetworkMeteredController.
        this.constraintId = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(q_2 workSpec) {
        // Only network type 4 is handled by this controller.
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        p2.d_2 state = (p2.d_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Below API 24, d is not consulted, so only a decides. From API 24, a and d must both be
        // true.
        if (Build.VERSION.SDK_INT < 24) {
            Logger instance = Logger.get();
            instance.getClass();
            return !state.a;
        }
        return !state.a || !state.d;
    }
}
