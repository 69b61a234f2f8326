/*
 * Checks the not-roaming constraint. Work that requires NetworkType.NOT_ROAMING stays constrained
 * until the tracked NetworkState shows a connected network that is not roaming, and the result is
 * reported under id 7, the same id the other network checks use.
 */
package app.billing2;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int constraintId;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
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
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        // A value that is not a NetworkState throws at the cast, and null fails the check on the
        // next line.
        NetworkState state = (NetworkState) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Before API 24 roaming is ignored and only connectivity decides; from 24 on, a connected
        // but roaming network is still constrained.
        if (Build.VERSION.SDK_INT < 24) {
            Logger instance = Logger.get();
            instance.getClass();
            return !state.isConnected();
        }
        return !state.isConnected() || !state.isNotRoaming();
    }
}
