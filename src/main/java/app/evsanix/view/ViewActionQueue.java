/*
 * Holds a Div2View and an untyped pending list that a type-0 DispatchTask empties; the constructor
 * rejects a null view.
 */
package app.evsanix.view;

import java.util.ArrayList;

import app.checks.NullChecks;

import com.yandex.div.core.view2.Div2View;

public final class ViewActionQueue {

    public final Div2View divView;
    public final ArrayList pending;
    public boolean dirty;

    public ViewActionQueue(Div2View div2View) {
        NullChecks.checkParameter(div2View, "div2View");
        this.divView = div2View;
        this.pending = new ArrayList();
    }
}
