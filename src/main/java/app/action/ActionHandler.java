/*
 * Routes an action to one of five handling branches, chosen by the kind fixed at construction.
 * Each branch checks the action's runtime class and returns false when it doesn't match. Otherwise
 * it evaluates the action's expressions with the resolver and hands the results on, mostly through
 * h0_2.S0 with the view. Every matching branch returns true, even when its target isn't found.
 */
package app.action;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yandex.div.core.view2.Div2View;

import ads.DelayedAction;

import ec.s_2;

import l2.h0_2;

import qc.d0_2;

import values.ValueAction;

import app.selector.aj;
import app.selector.b1_2;
import app.selector.b2_2;
import app.selector.c2_2;
import app.selector.d2;
import app.selector.e2_2;
import app.selector.n1_2;
import app.selector.r1_2;
import app.selector.w1_2;
import app.selector.x0_2;
import app.selector.x1_2;
import app.selector.y1_2;
import app.selector.z0_2;
import app.selector.z1_2;

public final class ActionHandler implements ActionDispatcher {
    /**
     * Selects the branch in handleAction: 0, 1, 2 and 3 each pick their own case, and any other
     * value falls to the default branch for d2 actions.
     */
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    @Override // app.action.ActionDispatcher
    public final boolean handleAction(e2_2 action, Div2View view, od.g_2 resolver) {
        od.e_2 expression;
        d0_2.t(action, "action");
        d0_2.t(view, "view");
        d0_2.t(resolver, "resolver");
        switch (this.kind) {
            case 0:
                // Kind 0 accepts three action classes; anything else reaches the final else-if and
                // returns false.
                if (action instanceof w1_2) {
                    x0_2 tooltipData = ((w1_2) action).c;
                    String str = (String) tooltipData.c.a(resolver);
                    Integer num = null;
                    // The first field is only read when it is an od.e_2 expression; otherwise num
                    // stays null and AdLoadCallback receives null.
                    if (!(tooltipData.a instanceof od.e_2)) {
                        expression = null;
                    } else {
                        expression = tooltipData.a;
                    }
                    if (expression != null) {
                        // The resolved number is narrowed from long to int, so values outside the
                        // int range wrap rather than fail.
                        num = Integer.valueOf((int) ((Number) expression.a(resolver)).longValue());
                    }
                    Object resolveValue = t2.f_2.M(tooltipData.b, resolver);
                    AdLoadCallback action2 = new AdLoadCallback(0, num, view, str, resolveValue);
                    // The built callback is wrapped in a DelayedAction with code 5 before being
                    // passed to h0_2.S0, the same wrapping the other two kind-0 branches use.
                    h0_2.S0(view, str, resolver, new DelayedAction(5, view, action2));
                    return true;
                } else if (action instanceof x1_2) {
                    z0_2 removeTooltipData = ((x1_2) action).c;
                    String str2 = (String) removeTooltipData.b.a(resolver);
                    int longValue = (int) ((Number) removeTooltipData.a.a(resolver)).longValue();
                    DelayedIdBind action3 = new DelayedIdBind(longValue, view, str2);
                    h0_2.S0(view, str2, resolver, new DelayedAction(5, view, action3));
                    return true;
                } else if (!(action instanceof y1_2)) {
                    return false;
                } else {
                    b1_2 customTooltipData = ((y1_2) action).c;
                    String str3 = (String) customTooltipData.c.a(resolver);
                    int longValue2 = (int) ((Number) customTooltipData.a.a(resolver)).longValue();
                    Object resolveValue2 = t2.f_2.M(customTooltipData.b, resolver);
                    DelayedBind action4 = new DelayedBind(longValue2, view, str3, resolveValue2);
                    h0_2.S0(view, str3, resolver, new DelayedAction(5, view, action4));
                    return true;
                }
            case 1:
                if (!(action instanceof z1_2)) {
                    return false;
                }
                // Focus is cleared from the view before t2.f_2.z runs on it.
                view.clearFocus();
                t2.f_2.z(view);
                return true;
            case 2:
                if (!(action instanceof b2_2)) {
                    return false;
                }
                n1_2 setStateData = ((b2_2) action).c;
                String str4 = (String) setStateData.c.a(resolver);
                String str5 = (String) setStateData.a.a(resolver);
                aj valueRef = setStateData.b;
                // When valueRef is null no resolution is attempted and ValueAction receives null
                // as its value.
                ValueAction action5 = new ValueAction(1, view, valueRef != null ? t2.f_2.M(valueRef, resolver) : null, str5);
                h0_2.S0(view, str4, resolver, action5);
                return true;
            case 3:
                if (!(action instanceof c2_2)) {
                    return false;
                }
                // The tag is the resolved string; if no descendant carries it, nothing happens,
                // yet true is still returned.
                View findViewWithTag = view.findViewWithTag((String) ((c2_2) action).c.a.a(resolver));
                if (findViewWithTag != null) {
                    findViewWithTag.requestFocus();
                    if (findViewWithTag instanceof s_2) {
                        View view2 = (s_2) findViewWithTag;
                        Object obj = d0.f_2.a;
                        // Only an s_2 view gets the input method; flag 1 is
                        // InputMethodManager.SHOW_IMPLICIT, and a missing service is skipped.
                        Object systemService = androidx.core.content.ContextCompat.getSystemService(view2.getContext(), InputMethodManager.class);
                        if (systemService != null) {
                            ((InputMethodManager) systemService).showSoftInput(view2, 1);
                        }
                    }
                }
                return true;
            default:
                if (!(action instanceof d2)) {
                    return false;
                }
                r1_2 submitData = ((d2) action).c;
                String str6 = (String) submitData.b.a(resolver);
                Object resolveValue3 = t2.f_2.M(submitData.a, resolver);
                // Unlike kind 0, this callback receives the handler itself and goes to h0_2.S0
                // directly, without a DelayedAction wrapper.
                AdLoadCallback adLoadCallback = new AdLoadCallback(this, resolveValue3, view, str6);
                h0_2.S0(view, str6, resolver, adLoadCallback);
                return true;
        }
    }
}
