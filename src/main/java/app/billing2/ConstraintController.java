package app.billing2;

import kotlin.jvm.internal.Intrinsics;

import app.work.q_2;

/**
 * Base for controllers that turn a tracked value into a constrained or unconstrained decision. The
 * tracker is null-checked before it is stored.
 */
public abstract class ConstraintController {
    public final r2.f_2 tracker;

    public ConstraintController(r2.f_2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getConstraintId();

    public abstract boolean isConstrained(q_2 workSpec);

    /**
     * Callers pass whatever type the concrete controller's tracker produces.
     */
    public abstract boolean isValueConstrained(Object obj);
}
