/*
 * Click listener that runs a stored callback and dismisses a stored dialog, with mode choosing
 * which of the two happens first.
 */
package app.document.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final Dialog dialog;
    public final int mode;

    /**
     * This constructor always sets mode 2, the dismiss-first order.
     */
    public DialogActionClickListener(Dialog dialog, Function0 callback) {
        this.mode = 2;
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Any int is accepted; values other than 2 behave like modes 0 and 1.
     */
    public DialogActionClickListener(Function0 callback, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch checks both fields first, so a null callback or dialog throws before either
        // action runs.
        switch (mode) {
            case 0:
                 Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                return;
            case 1:
                 Intrinsics.checkNotNullParameter(callback, "$onAction");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                return;
            // Only mode 2 dismisses before invoking, so its callback runs after the dialog is
            // dismissed. Modes 0, 1 and any other value invoke first, while the dialog is still
            // showing.
            case 2:
                 Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$onAction");
                dialog.dismiss();
                callback.invoke();
                return;
            default:
                 Intrinsics.checkNotNullParameter(callback, "$onAction");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
        }
    }
}
