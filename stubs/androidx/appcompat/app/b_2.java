// Stands for the merged click listener (kind 6: the wxiwei toolbar's button click) that app.control.PopupToolbar gives its buttons: the button's action goes to the toolbar's control.
package androidx.appcompat.app;

import android.view.View;

import app.control.PopupToolbar;

import com.wxiwei.office.system.IControl;

import widget.PopupButton;

public final class b_2 implements View.OnClickListener {
    private final PopupToolbar toolbar;

    public b_2(PopupToolbar toolbar, int kind) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        ((IControl) toolbar.control).actionEvent(((PopupButton) view).getActionID(), null);
    }
}
