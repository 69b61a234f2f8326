/*
 * Base for one work constraint check: each subclass keeps a non-null tracker, reports an id, says
 * whether a WorkSpec needs its constraint, and says whether a tracked value leaves it unmet.
 */
package app.billing2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getConstraintId();

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isValueConstrained(Object obj);
}
