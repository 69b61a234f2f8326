/*
 * Connects to Google Play Billing and exposes subscription product details, purchases and a
 * purchased flag as Kotlin state flows. The constructor builds the client with this object as its
 * purchase listener. It then starts a connection whose BillingSetupListener, once setup succeeds,
 * queries existing subscription purchases and the details of PRODUCT_IDS. Purchase results arrive
 * in onPurchasesUpdated, whether the library pushes them or the setup query returns them; it
 * publishes them and acknowledges each unacknowledged one. Details arrive in
 * onProductDetailsResponse, which rebuilds the id-keyed cache and publishes it.
 */
package ads.ui;

import android.content.Context;
import android.text.TextUtils;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.play.core.appupdate.b_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import qc.d0_2;

public final class BillingManager implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * Maps product id to ProductDetails and starts as an empty map; productDetailsFlow is the
     * read-only view observers collect.
     */
    public final MutableStateFlow productDetailsState;
    public final StateFlow productDetailsFlow;
    /**
     * Null until the first OK, non-empty purchase list arrives; a later empty or null list leaves
     * the previous list in place.
     */
    public final MutableStateFlow purchasesState;
    public final StateFlow purchasesFlow;
    /**
     * Starts false and is only ever set to true, from an acknowledgement callback.
     */
    public final MutableStateFlow flagState;
    /**
     * Reset to zero by BillingSetupListener each time setup finishes.
     */
    public int retryCount;
    /**
     * Holds the last non-empty details mapping; until the first non-empty response it is the same
     * empty map productDetailsState started with.
     */
    public Map productDetailsById;
    public final BillingClient billingClient;
    public static final List PRODUCT_IDS = b_2.C(
        new String[]{"annual_sub", "monthly_sub"}
    );

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        d0_2.t(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        d0_2.s(billingResult.getDebugMessage(), "getDebugMessage(...)");
        // The list is cast to ArrayList, so the library must hand over that type here.
        ArrayList list = (ArrayList) productDetailsList;
        list.size();
        // Non-OK responses change nothing, so observers keep the previous details.
        if (responseCode == 0) {
            // An empty OK response keeps the old cache, which is then republished unchanged below.
            if (!list.isEmpty()) {
                // Capacity comes from the list size (10 if the size cannot be known), passed
                // through b_2.E and raised to at least 16.
                int mutableMapCapacity = b_2.E(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
                if (mutableMapCapacity < 16) {
                    mutableMapCapacity = 16;
                }
                Map mutableMap = new LinkedHashMap<>(mutableMapCapacity);
                for (Object element : productDetailsList) {
                    String productId = ((ProductDetails) element).getProductId();
                    d0_2.s(productId, "getProductId(...)");

                    // A repeated product id overwrites the earlier entry but keeps its first
                    // insertion position in the LinkedHashMap.
                    mutableMap.put(productId, element);
                }
                this.productDetailsById = mutableMap;
            }

            this.productDetailsById.size();
            Map details = this.productDetailsById;
            // A StateFlow emits only when the new value differs by equals from the current one, so
            // republishing an equal map wakes no collectors.
            this.productDetailsState.setValue(details);
        }
    }

    public BillingManager(Context context) {
        d0_2.t(context, "context");
        Map emptyMap = MapsKt.emptyMap();
        this.productDetailsState = StateFlowKt.MutableStateFlow(emptyMap);
        this.productDetailsFlow = FlowKt.asStateFlow(this.productDetailsState);
        this.purchasesState = StateFlowKt.MutableStateFlow(null);
        this.purchasesFlow = FlowKt.asStateFlow(this.purchasesState);
        this.flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        FlowKt.asStateFlow(this.flagState);
        this.productDetailsById = emptyMap;
        // The flows above are initialized before the client is built and connected, because
        // callbacks on this object read them.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        this.billingClient.startConnection(new BillingSetupListener(this));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        d0_2.t(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            if (purchases != null && !purchases.isEmpty()) {
                this.purchasesState.setValue(purchases);

                // Purchases are published before acknowledgement, so observers also see ones that
                // are still unacknowledged.
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase != null) {
                        // Only purchases that are not yet acknowledged need acknowledging.
                        if (!purchase.isAcknowledged()) {
                            String purchaseToken = purchase.getPurchaseToken();
                            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                            // An acknowledged purchase that is not pending marks the user as purchased.
                            this.billingClient.acknowledgePurchase(acknowledgeParams, result -> {
                                if (result.getResponseCode() == 0 && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    this.flagState.setValue(Boolean.TRUE);
                                }
                            });
                        }
                    }
                }
            }
        }
    }
}
