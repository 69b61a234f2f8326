/*
 * Keeps five Object fields whose runtime types depend on the constructor used. One constructor
 * decodes a byte array and builds a list with an entry per matched recipient, and the others store
 * given values or create empty maps. Methods cast the fields back without checks, so each works
 * only on an object from a matching constructor. bindActions keeps one open subscription per
 * action and, for each view, the set of its bound actions, closing subscriptions no longer
 * requested, while unbind tears one down. Static helpers set gravity and text alignment, clamp
 * width and height into layout params, and set or clear a label's labelFor.
 */
package animation.parser;

import ac.d1_2;
import ac.e1_2;
import ac.o0_2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import xb.r0_2;
import xb.s0_2;
import xb.t0_2;

import app.selector.d9_2;
import app.selector.f9_2;
import app.selector.k0_2;
import app.selector.l7_2;
import app.selector.me_2;
import app.selector.o2_2;
import app.selector.q2_2;
import app.selector.w3_2;

public final class DivViewBinder {

    public Object engine;
    public Object viewCache;
    public Object bindingCache;
    public Object dependencies;
    public Object executor;

    /**
     * viewCache gets the decoded content structure, and executor and bindingCache both get the
     * same field of its encrypted-content part. engine wraps the per-recipient list, and
     * dependencies gets envelopedData.e. Read failures surface as ng.c_2 with the cause attached.
     */
    public DivViewBinder(byte[] encoded) throws ng.c_2 {
        fg.c_2 input = new fg.c_2(encoded);
        gg.a_2 contentInfo;
        try {
            contentInfo = gg.a_2.b(input.d());
        } catch (IOException e) {
            throw new ng.c_2("IOException reading content.", e);
        } catch (ClassCastException e) {
            throw new ng.c_2("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new ng.c_2("Malformed content.", e);
        }
        viewCache = contentInfo;
        fg.a_2 content = contentInfo.b;
        gg.c_2 envelopedData;
        // Content that is null or already a gg.c_2 is used as is, an fg.b0_2 is wrapped, and any
        // other type is rejected with its class name.
        if (content != null && !(content instanceof gg.c_2)) {
            if (!(content instanceof fg.b0_2)) {
                throw new IllegalArgumentException("Invalid EnvelopedData: ".concat(content.getClass().getName()));
            }
            envelopedData = new gg.c_2((fg.b0_2) content);
        } else {
            envelopedData = (gg.c_2) content;
        }
        gg.b_2 encryptedContentInfo = envelopedData.d;
        executor = encryptedContentInfo.b;
        ArrayList list = new ArrayList<>();
        int i = 0;
        // Walks recipientInfos.a by index until its size, converting each element and adding at
        // most one entry to list.
        while (true) {
            fg.c0_2 recipientInfos = envelopedData.c;
            if (i == recipientInfos.a.size()) {
                break;
            }
            fg.a_2 recipientValue = gg.r_2.b((fg.a_2) recipientInfos.a.elementAt(i)).a;
            fg.a_2 recipient;
            // A tagged value picks its type by tag number. Tags 1, 3 and 4 read a sequence and
            // wrap it unless it is null or already of the target type, and tag 2 goes through
            // gg.f_2.b. Any other tag aborts the whole constructor with IllegalStateException.
            if (recipientValue instanceof fg.f0_2) {
                fg.f0_2 tagged = (fg.f0_2) recipientValue;
                int tag = tagged.a;
                if (tag == 1) {
                    fg.b0_2 sequence = fg.b0_2.e(tagged, false);
                    if (sequence != null && !((Object) sequence instanceof gg.h_2)) {
                        recipient = new gg.h_2(sequence);
                    } else {
                        recipient = (gg.h_2) (Object) sequence;
                    }
                } else if (tag == 2) {
                    recipient = gg.f_2.b(tagged, tagged.b);
                } else if (tag == 3) {
                    fg.b0_2 sequence = fg.b0_2.e(tagged, false);
                    if (sequence != null && !((Object) sequence instanceof gg.o_2)) {
                        recipient = new gg.o_2(sequence);
                    } else {
                        recipient = (gg.o_2) (Object) sequence;
                    }
                } else if (tag == 4) {
                    fg.b0_2 sequence = fg.b0_2.e(tagged, false);
                    if (sequence != null && !((Object) sequence instanceof gg.n_2)) {
                        recipient = new gg.n_2(sequence);
                    } else {
                        recipient = (gg.n_2) (Object) sequence;
                    }
                } else {
                    throw new IllegalStateException("unknown tag");
                }
            } else {
                // Untagged values are converted by gg.i_2.b.
                recipient = gg.i_2.b(recipientValue);
            }
            fg.y_2 encryptedContent = encryptedContentInfo.c;
            // Each entry gets its own ByteArrayInputStream over encryptedContent.f(), so entries
            // never share a read position. gg.h_2 recipients become ng.g_2, and the other matched
            // types become ng.f_2.
            if (recipient instanceof gg.i_2) {
                list.add(new ng.f_2((gg.i_2) recipient, (lg.a_2) executor, new ByteArrayInputStream(encryptedContent.f())));
            } else if (recipient instanceof gg.f_2) {
                list.add(new ng.f_2((gg.f_2) recipient, (lg.a_2) executor, new ByteArrayInputStream(encryptedContent.f())));
            } else if (recipient instanceof gg.h_2) {
                list.add(new ng.g_2((gg.h_2) recipient, (lg.a_2) executor, new ByteArrayInputStream(encryptedContent.f())));
            } else if (recipient instanceof gg.o_2) {
                list.add(new ng.f_2((gg.o_2) recipient, (lg.a_2) executor, new ByteArrayInputStream(encryptedContent.f())));
            }
            i++;
        }
        bindingCache = envelopedData.d.b;
        engine = new androidx.room.c0_2(list);
        this.dependencies = envelopedData.e;
    }

    /**
     * The only constructor that creates the maps bindActions and unbind cast to. bindingCache maps
     * a view to its bound action set, dependencies maps an action to its open subscription, and
     * executor records views whose callback is registered. The weak-key maps drop a view's entry
     * once the view is otherwise unreachable.
     */
    public DivViewBinder(xb.h0_2 engine, xb.h0_2 viewCache) {
        this.engine = engine;
        this.viewCache = viewCache;
        this.bindingCache = new WeakHashMap<>();
        this.dependencies = new HashMap<>();
        this.executor = new WeakHashMap<>();
    }

    public DivViewBinder(d3.a_2 engine, d3.b_2 viewCache, d3.b_2 bindingCache, d3.b_2 dependencies, d3.b_2 executor) {
        this.engine = engine;
        this.viewCache = viewCache;
        this.bindingCache = bindingCache;
        this.dependencies = dependencies;
        this.executor = executor;
    }

    /**
     * engine is stored as the o0_2 that applyBackground casts to, and the rest are kept as passed.
     */
    public DivViewBinder(o0_2 engine, db.d_2 viewCache, db.c_2 bindingCache, ae.a_2 dependencies, ae.a_2 executor) {
        this.engine = engine;
        this.viewCache = viewCache;
        this.bindingCache = bindingCache;
        this.dependencies = dependencies;
        this.executor = executor;
    }

    public DivViewBinder(o0_2 engine, jb.f_2 viewCache, ac.s_2 bindingCache, ob.i_2 dependencies, ExecutorService executor) {
        this.engine = engine;
        this.viewCache = viewCache;
        this.bindingCache = bindingCache;
        this.dependencies = dependencies;
        this.executor = executor;
    }

    /**
     * This form serves the typeface, background and label methods: viewCache must be the xb.y_2
     * provider, engine the o0_2 applier and executor the gc.c_2 reporter source.
     */
    public DivViewBinder(o0_2 engine, xb.y_2 typefaceProvider, jb.g_2 logger,
                         tb.a_2 dependencies, gc.c_2 executor) {
        this.engine = engine;
        this.viewCache = typefaceProvider;
        this.bindingCache = logger;
        this.dependencies = dependencies;
        this.executor = executor;
    }

    public final void applyTypeface(ec.s_2 view, f9_2 loggingInfo, od.g_2 resolver) {
        // The optional k and o resolve to null when absent, but n is always resolved, so
        // loggingInfo.n must be set. The provider's a combines all three into the typeface.
        view.setTypeface(((xb.y_2) this.viewCache).a(loggingInfo.k != null ? (String) loggingInfo.k.a(resolver) : null, (l7_2) loggingInfo.n.a(resolver), loggingInfo.o != null ? (Long) loggingInfo.o.a(resolver) : null));
    }

    public final void applyBackground(ec.s_2 view, xb.i_2 context, f9_2 oldDiv, f9_2 newDiv) {
        Drawable oldBackground = null;
        od.g_2 resolver = context.b;
        d9_2 filter = oldDiv.D;
        int color = 0;
        // Only a filter whose expression resolves to a nonzero color tints the view's existing
        // background, in place, and passes it on as oldBackground. A zero color, a null expression
        // or a missing native background leaves oldBackground null.
        if (filter != null) {
            od.e_2 expression = filter.a;

            if (expression != null) {
                color = ((Number) expression.a(resolver)).intValue();
            }

            if (color != 0) {
                Drawable nativeBackground = view.getNativeBackground$div_release();
                if (nativeBackground != null) {
                    nativeBackground.setTint(color);
                    oldBackground = nativeBackground;
                }
            }
        }

        o0_2 applier = (o0_2) this.engine;
        xc.b_2 subscriber = ug.a_2.T(view);
        applier.d(oldBackground, view, context, subscriber, oldDiv, newDiv);
        o0_2.g(view, oldDiv, newDiv, context.b, subscriber);
    }

    public static void applyTextAlignment(ec.s_2 view, o2_2 horizontalAlignment, q2_2 verticalAlignment) {
        view.setGravity(ug.a_2.L(horizontalAlignment, verticalAlignment));
        int mapping;
        // A null horizontal alignment maps to -1, which no case matches, so text alignment stays
        // at view start.
        if (horizontalAlignment == null) {
            mapping = -1;
        } else {
            mapping = d1_2.$SwitchMap$xd$o2_2[horizontalAlignment.ordinal()];
        }

        // 4 = center, 5 = view start, 6 = view end.
        int alignment = 5;

        // Switch-map values 3 and 5 both give view end, and any value other than 2, 3 or 5 keeps
        // view start.
        switch (mapping) {
            case 2:
                alignment = 4;
                break;
            case 3:
            case 5:
                alignment = 6;
                break;
        }

        view.setTextAlignment(alignment);
    }

    /**
     * Closes and forgets div's subscription, then removes div from the action set of the view that
     * subscription recorded, if b still yields it. A div with no subscription is a no-op, and any
     * Throwable is rethrown unchanged.
     */
    public final void unbind(me_2 div) {
        try {
            s0_2 subscription = (s0_2) ((HashMap) this.dependencies).remove(div);
            if (subscription != null) {
                subscription.a.close();
                View view = (View) subscription.b.get();
                if (view != null) {
                    Set actions = (Set) ((WeakHashMap) this.bindingCache).get(view);
                    if (actions != null) {
                        actions.remove(div);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Makes the view's subscriptions match actions. Example: with {A, B} bound and [B, C]
     * requested, B stays, A's subscription is closed, C is unbound elsewhere and subscribed
     * afresh, and the view's set becomes {B, C}. A duplicate in actions is subscribed twice, and
     * unbind closes the first subscription, so only one remains.
     */
    public final void bindActions(View view, xb.p_2 div2View, od.g_2 resolver, k0_2 div, List actions) {
        try {
            // Registers the r0_2 callback once per view, and only for views implementing xc.b_2.
            // The executor entry is what blocks a second registration.
            if (!((WeakHashMap) this.executor).containsKey(view) && view instanceof xc.b_2) {
                ((xc.b_2) view).t(new r0_2(0, this, view));
                ((WeakHashMap) this.executor).put(view, be.v_2.a);
            }

            WeakHashMap bindings = (WeakHashMap) this.bindingCache;
            Set currentActions = (Set) bindings.get(view);
            // A view with nothing bound yet starts from ce.q_2.b, which is only read here and is
            // never stored or mutated.
            if (currentActions == null) {
                currentActions = ce.q_2.b;
            }

            // Actions bound before that are still requested.
            Set retainedActions = ce.m_2.x1((Iterable) actions);
            retainedActions.retainAll(ce.l_2.T0((Iterable) currentActions));
            Set newActions = ce.m_2.x1(retainedActions);

            // Actions bound before but no longer requested lose their subscription. They leave the
            // view's set when newActions replaces it below.
            for (me_2 action : (Set<me_2>) currentActions) {
                if (!retainedActions.contains(action)) {
                    s0_2 subscription = (s0_2) ((HashMap) this.dependencies).remove(action);
                    if (subscription != null) {
                        subscription.a.close();
                    }
                }
            }

            for (me_2 action : (List<me_2>) actions) {
                if (!retainedActions.contains(action)) {
                    newActions.add(action);
                    // unbind first clears any subscription the action still holds, even one tied
                    // to another view. dependencies is keyed by action, so each action keeps at
                    // most one subscription.
                    unbind(action);
                    Map subscriptions = (HashMap) this.dependencies;
                    // Subscribes to the action's isEnabled value, and the t0_2 callback is given
                    // the view, div and resolver to act on.
                    ab.c_2 subscription = action.isEnabled().c(resolver, new t0_2(this, div2View, resolver, view, div, action));
                    subscriptions.put(action, new s0_2(subscription, view));
                }
            }
            // Replaces rather than merges, so the stored set is exactly the kept actions plus the
            // newly subscribed ones.
            bindings.put(view, newActions);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes width from div.d() and height from div.g() only into fd.d_2 layout params, and leaves
     * other params types untouched. A missing expression means 1. A value is written and layout
     * requested only when the param's current value differs.
     */
    public static void applyLayoutParams(View view, od.g_2 resolver, w3_2 div) {
        od.e_2 widthExpr = div.d();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int number;
        if (!(params instanceof fd.d_2)) {
            params = null;
        }

        fd.d_2 params2 = (fd.d_2) params;
        if (params2 != null) {
            if (widthExpr != null) {
                long value = ((Number) widthExpr.a(resolver)).longValue();
                long high;
                // Clamp the value to the int range.
                if (((high = value >> 31) != 0L && high != -1L)) {
                    // value >> 31 is 0 or -1 exactly when value fits in an int. Example:
                    // 3000000000 >> 31 is 1, giving MAX_VALUE, -3000000000 >> 31 is -2, giving
                    // MIN_VALUE, and 100 >> 31 is 0, keeping 100.
                    if (value > 0L) {
                        number = Integer.MAX_VALUE;
                    } else {
                        number = Integer.MIN_VALUE;
                    }
                } else {
                    number = (int) value;
                }
            } else {
                number = 1;
            }

            if (params2.a() != number) {
                Number spanValue = number;
                // Example: a resolved 0 or a clamped MIN_VALUE is never stored, because delegate.d
                // takes its place.
                t2.c_2 delegate = params2.e;
                // Non-positive values are replaced by the delegate's fallback value.
                delegate.c = spanValue.doubleValue() <= 0.0 ? (Number) delegate.d : spanValue;
                view.requestLayout();
            }
        }

        // Height repeats the width steps with g(), b() and f, reading the view's params afresh.
        od.e_2 heightExpr = div.g();
        params = view.getLayoutParams();
        if (!(params instanceof fd.d_2)) {
            params = null;
        }

        params2 = (fd.d_2) params;
        int number2;
        if (params2 != null) {
            if (heightExpr != null) {
                long value2 = ((Number) heightExpr.a(resolver)).longValue();
                long high2;
                if (((high2 = value2 >> 31) != 0L && high2 != -1L)) {
                    if (value2 > 0L) {
                        number2 = Integer.MAX_VALUE;
                    } else {
                        number2 = Integer.MIN_VALUE;
                    }
                } else {
                    number2 = (int) value2;
                }
            } else {
                number2 = 1;
            }

            if (params2.b() != number2) {
                Number spanValue2 = number2;
                t2.c_2 delegate2 = params2.f;
                delegate2.c = spanValue2.doubleValue() <= 0.0 ? (Number) delegate2.d : spanValue2;
                view.requestLayout();
            }
        }
    }

    /**
     * Evaluates the condition and records its result as the string true or false under cond.b. It
     * then sets or clears labelFor on the label whose id is cond.c. With allowEmpty set and empty
     * text, the condition counts as fulfilled without the predicate being called.
     */
    public static final void applyLabelFor(DivViewBinder binder, wb.b_2 cond, String resolvedText, ec.s_2 view, xb.p_2 div2View, od.g_2 resolver) {
        wb.a_2 condition = (wb.a_2) cond.a;
        int kind = condition.b;
        Object predicate = condition.c;
        boolean allowEmpty = condition.a;
        boolean wasConditionFulfilled = true;
        // Kind 0 calls a no-argument predicate, and every other kind tests resolvedText.
        switch (kind) {
            case 0:
                if (allowEmpty && resolvedText.length() == 0 || (Boolean) ((oe.a_2) predicate).invoke()) {
                    break;
                }
                wasConditionFulfilled = false;
                break;
            default:
                if (allowEmpty && resolvedText.length() == 0 || ((we.d_2) predicate).a(resolvedText)) {
                    break;
                }
                wasConditionFulfilled = false;
                break;
        }
        l2.h0_2.R0(div2View, cond.b, String.valueOf(wasConditionFulfilled), resolver);
        String labelForId = cond.c;
        // The exception is built before the lookup so the deferred layout listener can report the
        // same one.
        String message = "Can't find label with id '" + labelForId + '\'';
        IllegalArgumentException exception = new IllegalArgumentException(message);
        // Requires executor to be a gc.c_2, as set by the constructor that takes one.
        gc.b_2 reporter = ((gc.c_2) binder.executor).a(div2View.getDataTag(), div2View.getDivData());
        xb.d0_2 labelFor = div2View.getViewComponent$div_release().f();
        // A view not yet laid out, or awaiting layout, hands the lookup to an e1_2 layout listener
        // instead of doing it now.
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            view.addOnLayoutChangeListener(new e1_2(labelFor, cond, view, wasConditionFulfilled, reporter, exception));
        } else {
            // labelFor.a returns -1 for an unknown id. That case and a label missing from the root
            // view are both reported, not thrown.
            int labelForId2 = labelFor.a(labelForId);
            if (labelForId2 != -1) {
                View label3 = view.getRootView().findViewById(labelForId2);
                if (label3 != null) {
                    // A fulfilled condition clears labelFor to -1, and an unfulfilled one points
                    // the label at this view. Example: allowEmpty with empty text gives true, so
                    // labelFor becomes -1.
                    label3.setLabelFor(!wasConditionFulfilled ? view.getId() : -1);
                } else {
                    reporter.a(exception);
                }
            } else {
                reporter.a(exception);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, propagates as is.
        // The RuntimeException return type lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}
