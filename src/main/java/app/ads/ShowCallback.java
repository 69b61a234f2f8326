/*
 * Reports true to an optional callback when the dialog it is attached to appears.
 */
package app.ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class ShowCallback implements DialogInterface.OnShowListener {
    public final Function1 callback;

    public ShowCallback(Function1 actionCallback) {
        this.callback = actionCallback;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Function1 actionCallback = this.callback;
        // A null callback is allowed and turns the listener into a no-op; the value passed is
        // always TRUE, never false.
        if (actionCallback != null) {
            actionCallback.invoke(Boolean.TRUE);
        }
    }
}
