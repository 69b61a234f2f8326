/*
 * Runs a two-step zoom on a text view. Mode 0 starts a 500 ms zoom-in and hands over a mode-1 copy
 * as the follow-up, which starts a 500 ms zoom-out with InitTask(0) as its own follow-up.
 * ScreenActionLambda mode 0 queues mode 0 after the subtitle slide-in.
 */
package app.document.ui;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.nativead.ViewBinder;

public final class TextViewZoomAction implements Function0 {
    public final AppCompatTextView view;
    public final int mode;

    public TextViewZoomAction(AppCompatTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Function1 dismissListener = SubscriptionDialogFragment.dismissListener;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                // Zoom in, then zoom back out
                ViewBinder.startAnimation(view, R.anim.zoom_in, 500L, new TextViewZoomAction(view, 1));
                return unit;
            }
            // Any mode other than 0 lands here, so it runs the zoom-out step.
            default: {
                Function1 dismissListener = SubscriptionDialogFragment.dismissListener;
                // A null view fails this check before any animation starts.
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                ViewBinder.startAnimation(view, R.anim.zoom_out, 500L, new InitTask(0));
                return unit;
            }
        }
    }
}
