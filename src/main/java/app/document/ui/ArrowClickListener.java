/*
 * A click listener for the subscription dialog whose kind picks the action. Kind 0 asks ViewBinder
 * to show an interstitial and passes a LambdaDispatcher over the binding and fragment as its
 * continuation. Kind 1 calls updatePlanSelection with true, and every other kind calls it with
 * false.
 */
package app.document.ui;

import android.view.View;

import app.nativead.ViewBinder;
import app.subscription.SubscriptionBinding;

import qc.d0_2;

public final class ArrowClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 acts as the false plan-selection branch.
     */
    public final int kind;
    public final SubscriptionDialogFragment fragment;
    public final SubscriptionBinding binding;

    public ArrowClickListener(SubscriptionDialogFragment fragment, SubscriptionBinding binding, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionBinding subscriptionBinding = this.binding;
        SubscriptionDialogFragment subscriptionFragment = this.fragment;
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 actionCallback = SubscriptionDialogFragment.dismissListener;
                d0_2.t(subscriptionFragment, "this$0");
                d0_2.t(subscriptionBinding, "$this_bindClickListeners");
                // The follow-up is not run here; when and whether it runs depends on ViewBinder
                // calling the LambdaDispatcher of kind 0.
                ViewBinder.showInterstitialAd(subscriptionFragment, new LambdaDispatcher(0, subscriptionBinding, subscriptionFragment));
                return;
            case 1:
                kotlin.jvm.functions.Function1 actionCallback2 = SubscriptionDialogFragment.dismissListener;
                d0_2.t(subscriptionFragment, "this$0");
                d0_2.t(subscriptionBinding, "$this_bindClickListeners");
                SubscriptionDialogFragment.updatePlanSelection(subscriptionBinding, true);
                return;
            default:
                kotlin.jvm.functions.Function1 actionCallback3 = SubscriptionDialogFragment.dismissListener;
                d0_2.t(subscriptionFragment, "this$0");
                d0_2.t(subscriptionBinding, "$this_bindClickListeners");
                SubscriptionDialogFragment.updatePlanSelection(subscriptionBinding, false);
                return;
        }
    }
}
