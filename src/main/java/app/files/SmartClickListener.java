/*
 * A click listener that guards a view against repeated taps: it disables the view, runs the
 * callback and then schedules a delayed action on the view.
 */
package app.files;

import android.view.View;

import viewtasks.ViewAction;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import app.utils.AppUtils;

/** Disables the view while the callback runs and re-enables it after the delay. */
public final class SmartClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 callback;
    public final long delayMillis;

    public SmartClickListener(long delayMillis, View view, Function1 callback) {

        this.view = view;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onClick(View clicked) {
        // Works on the stored view, not on the clicked argument, and the callback receives that
        // stored view.
        View target = this.view;
        Intrinsics.checkNotNullParameter(target, "$this_setSmartClickListener");
        Function1 action = this.callback;
        Intrinsics.checkNotNullParameter(action, "$callback");
        // Disabled first, so taps during the callback and the delay are not delivered as clicks.
        target.setEnabled(false);
        action.invoke(target);
        ViewAction reenable = new ViewAction(target, 2);
        // Scheduled only after the callback returns, so the delay counts from the end of the
        // callback.
        AppUtils.runDelayed(reenable, delayMillis);
    }

}
