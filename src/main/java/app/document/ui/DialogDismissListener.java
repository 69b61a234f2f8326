/*
 * Dismiss listener that casts its one stored target to a callback or fragment, chosen by mode, and
 * passes the dismissal on to it.
 */
package app.document.ui;

import android.content.DialogInterface;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.AdUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int mode;

    public DialogDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            // Mode 0 needs a Function0 target: null fails the check and any other type fails the
            // cast.
            case 0: {
                Function0 callback = (Function0) target;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
            }
            // Mode 1 hands the dismissed dialog to the fragment; ScreenActionLambda mode 0
            // registers this mode on the subscription dialog.
            case 1:
                ((SubscriptionDialogFragment) target).onDialogDismissed(dialog);
                return;
            // Mode 2 reports false to an optional Function1, and a null target makes it a no-op.
            case 2: {
                Function1 callback = (Function1) target;
                ConcurrentHashMap liveDataMap = AdUtils.liveDataByName;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            }
            default:
                // Any mode other than 0 to 2 ends up here.
                // A video-ad SDK presenter's dismissal; no app code builds this mode.
                throw new UnsupportedOperationException("DialogDismissListener mode " + mode);
        }
    }
}
