package app.billing2;

import af.s_2;
import af.t_2;

public final class ConstraintStateEmitter {
    public final ConstraintController constraintController;
    public final t_2 channel;

    public ConstraintStateEmitter(ConstraintController constraintController, t_2 channel) {
        this.constraintController = constraintController;
        this.channel = channel;
    }

    /**
     * A constrained value sends a new b_2 that carries this controller's id. Otherwise the shared
     * a_2.a instance is sent. The channel must be an s_2, or the cast throws.
     */
    public final void onConstraintChanged(Object value) {
        p2.c_2 constraintState = constraintController.isValueConstrained(value)
            ? new p2.b_2(constraintController.getConstraintId())
            : p2.a_2.a;
        ((s_2) channel).k(constraintState);
    }
}
