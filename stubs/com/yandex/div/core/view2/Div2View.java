// Stands for DivKit's Div2View (not served), the view that shows a div: the one stand-in for its renamed names xb.p_2, DivHostView, views.DivView and core.Div2View.
package com.yandex.div.core.view2;

import android.content.Context;
import android.widget.FrameLayout;

public class Div2View extends FrameLayout {
    public Div2View(Context context) {
        super(context);
    }

    public String getLogId() {
        return "";
    }

    private final com.yandex.div.DivDataTag dataTag = new com.yandex.div.DivDataTag();

    public com.yandex.div.DivDataTag getDataTag() {
        return dataTag;
    }
}
