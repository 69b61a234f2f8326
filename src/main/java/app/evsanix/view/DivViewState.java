/*
 * Stores a Div2View, a SharedBindingState and an int kind. For any kind, the constructor rejects a
 * null divView and stores both references; sharedState is not checked.
 */
package app.evsanix.view;

import app.checks.NullChecks;

import com.yandex.div.core.view2.Div2View;
import app.evsanix.core.SharedBindingState;

public final class DivViewState implements DivViewComponent {

    public final int kind;

    public final Div2View divView;

    public final SharedBindingState sharedState;

    public DivViewState(Div2View divView, SharedBindingState sharedState, int kind) {
        this.kind = kind;
        if (kind != 1) {
            NullChecks.checkParameter(divView, "divView");
            this.divView = divView;
            this.sharedState = sharedState;
            return;
        }
        NullChecks.checkParameter(divView, "divView");
        this.divView = divView;
        this.sharedState = sharedState;
    }

}
