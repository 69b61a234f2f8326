// Stands for DivKit's BindingContext (not served), the Div2View a binding runs in; app.logging's renamed xb.i_2 points here.
package com.yandex.div.core.view2;

public class BindingContext {
    private final Div2View divView;

    public BindingContext(Div2View divView) {
        this.divView = divView;
    }

    public Div2View getDivView() {
        return divView;
    }
}
