// Stands for the merged click listener of app.control.PopupToolbar's details bar: kind 0 (close) runs the bar's clickListener, kind 1 (save) its options.
package gc;

import android.view.View;

import app.control.PopupToolbar;

import kotlin.jvm.functions.Function0;

public final class a_2 implements View.OnClickListener {
    private final PopupToolbar toolbar;
    private final int kind;

    public a_2(PopupToolbar toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Function0) (kind == 0 ? toolbar.clickListener : toolbar.options)).invoke();
    }
}
