package app.evsanix.view;

import app.checks.ParamChecks;

import app.evsanix.core.DivHostView;
import app.evsanix.core.SharedBindingState;

public final class DivViewState implements DivViewComponent {

    public final int kind;

    public final DivHostView divView;

    public final SharedBindingState sharedState;

    /**
     * Whatever kind is, divView is checked for null and sharedState is stored unchecked. Both
     * branches set the same fields.
     */
    public DivViewState(DivHostView divView, SharedBindingState sharedState, int kind) {
        this.kind = kind;
        if (kind != 1) {
            ParamChecks.checkNotNull(divView, "divView");
            this.divView = divView;
            this.sharedState = sharedState;
            return;
        }
        ParamChecks.checkNotNull(divView, "divView");
        this.divView = divView;
        this.sharedState = sharedState;
    }

}
