/*
 * Handles five kinds of work constraint in one class, and variant picks the behaviour in every
 * method: 0 charging, 1 battery not low, 2 connected network, 3 unmetered network, and any other
 * value storage not low. isConstrained reads what the WorkSpec requires. isValueConstrained turns
 * a tracker's latest value into true while that constraint is unmet, and ConstraintStateEmitter
 * pairs that answer with getConstraintId. Variant and id are both fixed at construction.
 */
package app.billing2;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

public final class MultiConstraintController extends ConstraintController {
    /**
     * Set once in each constructor: 5 from the battery tracker constructor, and 6, 7 or 9 from the
     * variant constructor.
     */
    public final int constraintId;
    // Selects which constraint this controller checks.
    public final int variant;

    /**
     * Fixes variant 1, so this instance checks battery-not-low and reports id 5.
     */
    public MultiConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        this.variant = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 5;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        switch (variant) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // Temporarily unmetered only counts from API 30; below that, variant 3 accepts
                // UNMETERED alone.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        // Variants 2 and 3 expect a NetworkState value. All others expect a Boolean, and any other type
        // throws ClassCastException at the cast.
        switch (variant) {
            case 0:
                return invert(((Boolean) value).booleanValue());
            case 1:
                return invert(((Boolean) value).booleanValue());
            case 2:
                return isValueConstrainedByApi((NetworkState) value);
            case 3:
                return isValueConstrainedByApi((NetworkState) value);
            default:
                return invert(((Boolean) value).booleanValue());
        }
    }

    /**
     * For variant 2 a network is unmet when it is disconnected or, from API 26, not validated.
     * Every other variant, including 3, falls to the metered rule, so a connected metered network
     * is still unmet. Example: connected, metered and validated gives false for variant 2 and true
     * for variant 3.
     */
    public final boolean isValueConstrainedByApi(NetworkState value) {
        switch (variant) {
            case 2:
                Intrinsics.checkNotNullParameter(value, "value");
                return (Build.VERSION.SDK_INT >= 26 ? !value.isConnected() || !value.isValidated() : !value.isConnected());
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                return (!value.isConnected() || value.isMetered());
        }
    }

    /**
     * Every branch negates, so a true tracker value (condition met) means not constrained and
     * false means constrained.
     */
    public final boolean invert(boolean value) {
        switch (variant) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }

    /**
     * Maps variant to id: 2 and 3 give 7, 4 gives 9, and 0, 1 or any other value gives 6. So
     * variant 1 built here reports 6, unlike the battery constructor's 5.
     */
    public MultiConstraintController(ConstraintTracker tracker, int variant) {
        super(tracker);
        this.variant = variant;
        if (variant != 2) {
            switch (variant) {
                case 3:
                    Intrinsics.checkNotNullParameter(tracker, "tracker");
                    this.constraintId = 7;
                    return;
                case 4:
                    Intrinsics.checkNotNullParameter(tracker, "tracker");
                    this.constraintId = 9;
                    return;
                default:
                    Intrinsics.checkNotNullParameter(tracker, "tracker");
                    this.constraintId = 6;
                    return;
            }
        } else {
            Intrinsics.checkNotNullParameter(tracker, "tracker");
            this.constraintId = 7;
        }
    }
}
