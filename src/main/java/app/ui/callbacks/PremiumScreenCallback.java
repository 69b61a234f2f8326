/*
 * Reacts to events for the premium screen, with kind choosing one of two bodies. Kind 0 receives a
 * BillingStatus. A dismissal or a completed subscription both leave the screen, and a subscription
 * also stores premium status, tears down the app-open and exit ads and shows a thank-you toast.
 * Any other status only stores a non-premium flag. The other kind receives an Activity and opens
 * language selection or the main activity. Kind 0 hands off to it by passing a new instance with
 * kind 1 to ViewBinder.showNextScreen.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.weldaren.AppOpenManager;
import com.weldaren.BaseApp;
import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.PremiumScreen;
import com.weldaren.views.activities.SelectLanguageActivity;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.ads.AdManager;
import app.nativead.ViewBinder;
import app.preferences.AppPreferences;
import app.utils.AppUtils;

import qc.d0_2;

public final class PremiumScreenCallback implements kotlin.jvm.functions.Function1 {
    /** Selects which callback body runs. */
    public final int kind;
    public final PremiumScreen screen;

    public PremiumScreenCallback(PremiumScreen premiumScreen, int kind) {
        this.kind = kind;
        this.screen = premiumScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                billing.state.BillingStatus it = (billing.state.BillingStatus) obj;
                PremiumScreen premiumScreen = this.screen;
                d0_2.t(premiumScreen, "this$0");
                d0_2.t(it, "it");
                // A dismissal returns early, so it leaves the stored premium flag untouched.
                if (it == billing.state.BillingStatus.DISMISSED) {
                    AppUtils.logDocumentReaderMessage("BillingClient: dismissed");
                    AdManager.cachedAd = null;
                    ViewBinder.showNextScreen(premiumScreen, new PremiumScreenCallback(premiumScreen, 1));
                    return kotlin.Unit.INSTANCE;
                }
                AppUtils.logDocumentReaderMessage("BillingClient: isPremium: " + (it == billing.state.BillingStatus.SUBSCRIBED));
                // Every status except a dismissal writes the flag: SUBSCRIBED stores true and any
                // other status stores false.
                AppPreferences.setPremium(it == billing.state.BillingStatus.SUBSCRIBED);
                if (it == billing.state.BillingStatus.SUBSCRIBED) {
                    // BaseApp.appOpenManager is checked for null before each use, so a missing
                    // manager simply skips that teardown.
                    AppOpenManager appOpenManager = BaseApp.appOpenManager;
                    if (appOpenManager != null) {
                        appOpenManager.destroyAd();
                    }
                    AppOpenManager exitAdManager = BaseApp.appOpenManager;
                    if (exitAdManager != null) {
                        exitAdManager.destroyExitNative();
                    }
                    AppUtils.showToastFromResource(premiumScreen, R.string.thank_you_subscribed_successfully);
                    AdManager.cachedAd = null;
                    ViewBinder.showNextScreen(premiumScreen, new PremiumScreenCallback(premiumScreen, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Activity it = (Activity) obj;
                PremiumScreen premiumScreen = this.screen;
                d0_2.t(premiumScreen, "this$0");
                d0_2.t(it, "it");
                // finishAffinity closes this activity and those below it in the task before the
                // next screen starts.
                premiumScreen.finishAffinity();
                // Language selection opens only when all three hold: no language has been chosen,
                // the view model state is non-null, and onboarding has not been shown. Otherwise
                // the main activity opens.
                if (!AppPreferences.isLanguageSelected() && premiumScreen.getViewModel().state.getValue() != null && !AppPreferences.isOnboardingShown()) {
                    premiumScreen.startActivity(new Intent(premiumScreen, (Class<?>) SelectLanguageActivity.class));
                    premiumScreen.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return kotlin.Unit.INSTANCE;
                }
                premiumScreen.startActivity(new Intent(premiumScreen, (Class<?>) MainActivity.class));
                premiumScreen.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
