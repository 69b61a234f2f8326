package com.weldaren.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import ads.ui.BillingManager;
import app.billing.BillingViewState;
import app.document.ui.SubscriptionDialogFragment;
import app.preferences.AppPreferences;
import app.subscription.SubscriptionBinding;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** Issue 13: the premium offer as the splash opens it (plans, buy, result, links, close). */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PremiumScreen screen;
    private SubscriptionDialogFragment dialog;

    private void laterRun() {
        AppPreferences.preferences.edit().putBoolean("app_language_screen_shown", true).commit();
    }

    private SubscriptionBinding open() {
        // The offer's arrow pulses for as long as it shows: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true);
        screen = Robolectric.buildActivity(PremiumScreen.class, new Intent(app, PremiumScreen.class)).setup().get();
        idle(100);
        dialog = (SubscriptionDialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog.getDialog().isShowing());
        return dialog.binding;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private BillingManager billing() {
        return dialog.viewModel.getValue().billingManager;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static ProductDetails product(String id, String price, String period) throws Exception {
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"t\",\"name\":\"n\",\"description\":\"d\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"b\",\"offerIdToken\":\"tok-" + id + "\",\"offerTags\":[],"
                + "\"pricingPhases\":[{\"priceAmountMicros\":1990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price
                + "\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}");
    }

    private static Purchase purchase() throws Exception {
        return new Purchase("{\"productId\":\"annual_sub\",\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":false}", "");
    }

    private Class<?> next() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void withNoStoreThePlansShowNoPriceBuyStartsNothingAndCloseGoesHome() throws Exception {
        long before = System.currentTimeMillis();
        laterRun();
        SubscriptionBinding b = open();
        assertTrue(AppPreferences.preferences.getLong("check_previous_time_elapsed", 0) >= before);
        assertFalse(billing().billingClient.isReady());
        assertEquals("", b.planYearly.price.getText().toString());
        assertTrue(b.planYearly.checkOne.isChecked());
        b.tvContinue.performClick();
        idle(100);
        assertNull(next());
        assertTrue(dialog.getDialog().isShowing());

        idle(2500);
        assertEquals(View.VISIBLE, b.ivClose.getVisibility());
        b.ivClose.performClick();
        idle(100);
        assertEquals(MainActivity.class, next());
        assertTrue(screen.isFinishing());
        assertFalse(AppPreferences.isPremium());
    }

    @Test
    public void theStoresPlansShowTheirPricesAndTheChosenOneGoesToTheStore() throws Exception {
        SubscriptionBinding b = open();
        billing().onProductDetailsResponse(result(0), new java.util.ArrayList<>(Arrays.asList(
                product("annual_sub", "$19.99", "P1Y"), product("monthly_sub", "$2.99", "P1M"))));
        idle(100);
        assertTrue(b.planYearly.price.getText().toString().startsWith("$19.99/"));
        assertTrue(b.planMonthly.price.getText().toString().startsWith("$2.99/"));
        b.planMonthly.getRoot().performClick();
        assertTrue(b.planMonthly.checkOne.isChecked());
        b.tvContinue.performClick();
        idle(100);
        // The library finds no store under Robolectric: the flow answers 'unavailable', the user stays unpaid.
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(AppPreferences.isPremium());
    }

    @Test
    public void aCancelLeavesTheUserUnpaidAndAPurchaseMakesThemPremium() throws Exception {
        laterRun();
        open();
        billing().onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        idle(100);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(AppPreferences.isPremium());

        billing().onPurchasesUpdated(result(0), Collections.singletonList(purchase()));
        idle(100);
        assertTrue(AppPreferences.isPremium());
        assertEquals(app.getString(R.string.thank_you_subscribed_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, next());
        assertNull(dialog.getDialog());
    }

    @Test
    public void theTermsLinkOpensItsPage() throws Exception {
        SubscriptionBinding b = open();
        Spanned text = (Spanned) b.tvTermsAndPolicy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(b.tvTermsAndPolicy);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("terms.html"));
        // Leaving for the page closes the offer: on a first run the language screen is next.
        idle(100);
        assertEquals(SelectLanguageActivity.class, next());
    }

    @Test
    public void theSplashCollectsTheStoresPurchasesSoASubscriberSkipsAds() throws Exception {
        ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()); // the splash checks storage access
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        assertFalse(AppPreferences.isAdFree());
        splash.getViewModel().billingManager.onPurchasesUpdated(result(0), Collections.singletonList(purchase()));
        idle(100);
        assertTrue(AppPreferences.isAdFree());
    }
}
