/*
 * Checks the metered-network constraint. Work that requires NetworkType.METERED stays constrained
 * until the tracked NetworkState shows a connected, metered network, and the result is reported
 * under id 7.
 */
package app.billing2;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    public final int constraintId;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        // Because the cast comes first, a value that is not a NetworkState throws
        // ClassCastException and null fails the following check.
        NetworkState state = (NetworkState) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Below API 26 metered status is not read, so any connected network satisfies the
        // constraint; from 26 on, a connected but unmetered network is still constrained.
        if (Build.VERSION.SDK_INT < 26) {
            Logger instance = Logger.get();
            instance.getClass();
            return !state.isConnected();
        }
        return !state.isConnected() || !state.isMetered();
    }
}
