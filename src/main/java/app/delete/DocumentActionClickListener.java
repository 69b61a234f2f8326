/*
 * Forwards a click to the stored callback, picking the argument by mode. Modes 0 and 1 both pass
 * ActionType.BOOKMARK, and any other mode passes the clicked View itself, so the callback has to
 * accept whatever its mode supplies.
 */
package app.delete;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.actions.ActionType;

import qc.d0_2;

public final class DocumentActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Function1 callback;

    public DocumentActionClickListener(int mode, Function1 actionCallback) {
        this.mode = mode;
        callback = actionCallback;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                d0_2.t(callback, "$callback");
                callback.invoke(ActionType.BOOKMARK);
                return;
            case 1:
                final int defaultMode = ListViewHolder.defaultMode;
                d0_2.t(callback, "$callback");
                callback.invoke(ActionType.BOOKMARK);
                return;
            default:
                // Any mode other than 0 or 1, for example 2, lands here and hands over the View
                // instead of an ActionType.
                d0_2.t(callback, "$tmp0");
                callback.invoke(view);

        }
    }
}
