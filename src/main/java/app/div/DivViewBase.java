/*
 * Abstract ImageCallback whose constructor passes a Div2View and its log id to qc.d0_2.t, storing
 * neither.
 */
package app.div;

import image.ImageCallback;

public abstract class DivViewBase extends ImageCallback {
    public DivViewBase(com.yandex.div.core.view2.Div2View view) {
        qc.d0_2.t(view, "divView");
        qc.d0_2.t(view.getLogId(), "divId");
    }
}
