package app.div;

import image.ImageCallback;

public abstract class DivViewBase extends ImageCallback {
    /**
     * Passes the view and its log id to qc.d0_2.t. Neither is stored.
     */
    public DivViewBase(xb.p_2 view) {
        qc.d0_2.t(view, "divView");
        qc.d0_2.t(view.getLogId(), "divId");
    }
}
