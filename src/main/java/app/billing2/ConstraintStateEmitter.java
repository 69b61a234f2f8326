package app.billing2;

import app.billing.BillingActivationHelper;
import app.billing.ConstraintState;
import app.billing.ConstraintsNotMet;

import androidx.work.impl.constraints.ConstraintListener;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ConstraintStateEmitter implements ConstraintListener<Object> {
    public final ConstraintController constraintController;
    public final ProducerScope channel;

    public ConstraintStateEmitter(ConstraintController constraintController, ProducerScope channel) {
        this.constraintController = constraintController;
        this.channel = channel;
    }

    /**
     * A constrained value sends a new ConstraintsNotMet that carries this controller's id.
     * Otherwise the shared SATISFIED instance is sent. The channel must be a SendChannel, or the
     * cast throws.
     */
    public final void onConstraintChanged(Object value) {
        ConstraintState constraintState = constraintController.isValueConstrained(value)
            ? new ConstraintsNotMet(constraintController.getConstraintId())
            : BillingActivationHelper.SATISFIED;
        ((SendChannel) channel).offer(constraintState);
    }
}
