package ads.ui;

import android.app.Dialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.util.List;

import qc.d0_2;

import app.nativead.ViewBinder;

/**
 * Clickable span with two modes: {@code flag} 0 opens a URL span's link from a dialog,
 * {@code flag} 1 hands a list of actions to the div action binder.
 */
public final class LinkClickSpan extends ClickableSpan {
    /**
     * The field roles swap with the mode. For flag 0, host is the Dialog and source the URLSpan.
     * For flag 1, source is the binding context and host the action list.
     */
    public final Object host;
    public final Object source;
    public final int flag;

    public LinkClickSpan(Dialog dialog, URLSpan span) {
        this.flag = 0;
        this.host = dialog;
        this.source = span;
    }

    @Override
    public final void onClick(View view) {
        int flag = this.flag;
        Object source = this.source;
        Object host = this.host;
        switch (flag) {
            case 0:
                d0_2.t(view, "view");
                try {
                    ViewBinder.browse((Dialog) host, ((URLSpan) source).getURL());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                d0_2.t(view, "p0");
                // DivKit's action binder comes from no served artifact, and no app code builds this mode.
                throw new UnsupportedOperationException("DivKit span actions");
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.flag) {
            // Mode 1 leaves the paint untouched, so ClickableSpan's link colour and underline are
            // not applied. Mode 0 keeps that default styling.
            case 1:
                d0_2.t(textPaint, "ds");
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }

    public LinkClickSpan(Object divBindingContext, List actions) {
        this.flag = 1;
        this.source = divBindingContext;
        this.host = actions;
    }
}
