package app.ads;

import android.content.DialogInterface;

import oe.l_2;

public final class ShowCallback implements DialogInterface.OnShowListener {
    public final l_2 callback;

    public ShowCallback(l_2 actionCallback) {
        this.callback = actionCallback;
    }

    /**
     * Reports the dialog as shown by passing TRUE; with a null callback, showing has no effect.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        l_2 actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.invoke(Boolean.TRUE);
        }
    }
}
