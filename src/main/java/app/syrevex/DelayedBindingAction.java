package app.syrevex;

import android.view.View;

import app.binding.ListItemBinding;
import app.subscription.SubscriptionBinding;

/**
 * A delayed Runnable on a screen's binding. Kind 16 shows the subscription dialog's close button;
 * kind 22 shows the language screen's done button.
 */
public final class DelayedBindingAction implements Runnable {
    public final Object binding;
    public final int kind;

    public DelayedBindingAction(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 16) {
            ((SubscriptionBinding) binding).ivClose.setVisibility(View.VISIBLE);
        } else {
            ((ListItemBinding) binding).moreButton.setVisibility(View.VISIBLE);
        }
    }
}
