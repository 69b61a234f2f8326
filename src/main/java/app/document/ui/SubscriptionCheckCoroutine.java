/*
 * A coroutine body that turns a purchase list into a subscription result for the subscription
 * dialog; create builds it and invoke starts it with a scope and continuation. invokeSuspend has
 * no suspension point. It reports SUBSCRIBED or NOT_SUBSCRIBED to the static dismissListener along
 * with matching analytics events, then dismisses the dialog only when the list is non-empty.
 */
package app.document.ui;

import android.app.Dialog;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import app.nativead.ViewBinder;

import billing.state.BillingStatus;

import qc.d0_2;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List purchases;
    public final SubscriptionDialogFragment fragment;

    public SubscriptionCheckCoroutine(List list, SubscriptionDialogFragment subscriptionFragment, kotlin.coroutines.Continuation continuation) {
        // The arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.purchases = list;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance holding the same list and fragment, so no per-run state
        // is shared.
        return new SubscriptionCheckCoroutine(this.purchases, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionCheckCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Reports the purchase result to the listener and closes the dialog once something was bought.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        kotlin.jvm.functions.Function1 actionCallback = SubscriptionDialogFragment.dismissListener;
        List list = this.purchases;
        // With no listener set, no events are logged either, but a non-empty list still closes the
        // dialog below.
        if (actionCallback != null) {
            BillingStatus state;
            if (!((Collection) list).isEmpty()) {
                ViewBinder.logEvent("SUBSCRIPTION_PURCHASED", "PURCHASES", true);
                // The second event's value is PURCHASES_ followed by
                // SubscriptionDialogFragment.tag, so the tag is recorded alongside the purchase.
                ViewBinder.logEvent("SUBSCRIPTION_SCREEN", "PURCHASES_" + SubscriptionDialogFragment.tag, true);
                state = BillingStatus.SUBSCRIBED;
            } else {
                ViewBinder.logEvent("SUBSCRIPTION_SCREEN", "NOT_PURCHASES", true);
                state = BillingStatus.NOT_SUBSCRIBED;
            }
            actionCallback.invoke(state);
        }
        // An empty list leaves the dialog open, keeping the user on the subscription screen.
        if (!((Collection) list).isEmpty()) {
            Dialog dialog = this.fragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
