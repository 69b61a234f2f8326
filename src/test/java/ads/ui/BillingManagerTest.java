/*
 * Runs BillingManager under Robolectric and checks the state flows it publishes. One test builds a
 * manager, lets the main looper run, and expects a client that is not ready, no purchases, an
 * empty product-details map and a false flag. The other calls onPurchasesUpdated directly. A
 * user-cancelled result leaves purchases null. An OK result with one unacknowledged purchase is
 * published unchanged, yet the flag stays false.
 */
package ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * Builds a result that carries only a response code; code 0 is BillingResponseCode.OK.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void atStartTheConnectionFindsNoStoreAndTheUserStaysUnpaid() {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
        // Lets any work the constructor posted to the main looper run before the flows are read.
        ShadowLooper.idleMainLooper();
        assertFalse(manager.billingClient.isReady());
        assertNull(manager.purchasesFlow.getValue());
        assertTrue(((Map) manager.productDetailsFlow.getValue()).isEmpty());
        assertEquals(Boolean.FALSE, manager.flagState.getValue());
    }

    @Test
    public void aPurchaseTheStoreDoesNotAcknowledgeLeavesTheUserUnpaidAndCancelIsIgnored() throws Exception {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
        manager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertNull(manager.purchasesFlow.getValue());

        // The purchase JSON marks it as not acknowledged; the second argument is an empty
        // signature.
        Purchase purchase = new Purchase("{\"productId\":\"monthly_sub\",\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":false}", "");
        List<Purchase> purchases = Collections.singletonList(purchase);
        manager.onPurchasesUpdated(result(0), purchases);
        // Idled so that anything the update posted to the main thread has run before the flag is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(purchases, manager.purchasesFlow.getValue());
        assertEquals(Boolean.FALSE, manager.flagState.getValue());
    }
}
