/*
 * Saves the current time to preferences, then shows a subscription dialog whose tag and dismiss
 * listener are handed over through static fields on the dialog class. Back presses are ignored.
 */
package com.weldaren.views.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.billing.BillingViewState;

import app.document.ui.SubscriptionDialogFragment;

import app.preferences.AppPreferences;

import app.ui.callbacks.PremiumScreenCallback;

public final class PremiumScreen extends BaseActivity {
    public static final int SPLASH_DELAY_KEY_VERSION = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = AppPreferences.getEditor();
        // The editor and the result of putLong are both null-checked, so with no editor the
        // timestamp is skipped and the dialog still shows.
        if (editor != null) {
            SharedPreferences.Editor putLong = editor.putLong("check_previous_time_elapsed", currentTimeMillis);
            if (putLong != null) {
                putLong.apply();
            }
        }
        PremiumScreenCallback callback = new PremiumScreenCallback(this, 0);
        // Both static fields are set before show is called; being static, they stay set for any
        // later dialog instance.
        SubscriptionDialogFragment.tag = "SplashActivity";
        SubscriptionDialogFragment.dismissListener = callback;
        new SubscriptionDialogFragment().show(getSupportFragmentManager(), (String) null);
    }

    /** The billing view model; its state is read before the language screen opens. */
    public final BillingViewState getViewModel() {
        return new ViewModelProvider(this).get(BillingViewState.class);
    }

    /**
     * The empty body never calls super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
