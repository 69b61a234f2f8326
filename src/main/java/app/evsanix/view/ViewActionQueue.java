package app.evsanix.view;

import java.util.ArrayList;

import app.checks.ParamChecks;

import app.evsanix.core.DivHostView;

/**
 * Collects pending actions for one div view. A type 0 DispatchTask clears the list.
 */
public final class ViewActionQueue {

    public final DivHostView divView;
    public final ArrayList pending;
    public boolean dirty;

    public ViewActionQueue(DivHostView div2View) {
        ParamChecks.checkNotNull(div2View, "div2View");
        this.divView = div2View;
        this.pending = new ArrayList();
    }
}
