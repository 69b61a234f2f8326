package ads.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.k_2;

import app.dispatch.QueryParams;
import app.nativead.ViewBinder;

import ads.MultiTaskHandler;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ce.j_2;
import kotlin.collections.EmptyMap;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.z_2;

import com.google.android.gms.internal.play_billing.zzb;

import com.google.android.play.core.appupdate.b_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import qc.d0_2;

/**
 * Owns the billing client and publishes product details and purchases as state flows. It also
 * acknowledges purchases that are not yet acknowledged.
 */
public final class BillingManager implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    public final MutableStateFlow productDetailsState;
    public final StateFlow productDetailsFlow;
    public final MutableStateFlow purchasesState;
    public final StateFlow purchasesFlow;
    public final MutableStateFlow flagState;
    public int retryCount;
    public Map productDetailsById;
    public final BillingClientImpl billingClient;
    /**
     * Subscription ids requested after every successful setup.
     */
    public static final List PRODUCT_IDS = b_2.C(
        new String[]{"annual_sub", "monthly_sub"}
    );

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        d0_2.t(billingResult, "billingResult");
        int responseCode = billingResult.a;
        d0_2.s(billingResult.b, "getDebugMessage(...)");
        ArrayList list = (ArrayList) productDetailsList;
        list.size();
        if (responseCode == 0) {
            // An empty list on success keeps the previous map, which is then published again.
            if (!list.isEmpty()) {
                int mutableMapCapacity = b_2.E(j_2.q0(productDetailsList, 10));
                if (mutableMapCapacity < 16) {
                    mutableMapCapacity = 16;
                }
                // LinkedHashMap keeps the response order. A repeated product id keeps its first
                // position but holds the last details seen.
                Map mutableMap = new LinkedHashMap<>(mutableMapCapacity);
                for (Object element : productDetailsList) {
                    String productId = ((ProductDetails) element).c;
                    d0_2.s(productId, "getProductId(...)");

                    mutableMap.put(productId, element);
                }
                this.productDetailsById = mutableMap;
            }

            // The state flow is updated only when the response code is 0. Failures leave it
            // unchanged.
            this.productDetailsById.size();
            Map details = this.productDetailsById;
            this.productDetailsState.setValue(details);
        }
    }

    /**
     * Starts with an empty details map and null purchases. The client is built with this object as
     * its purchases listener.
     */
    public BillingManager(Context context) {
        d0_2.t(context, "context");
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.productDetailsState = ViewBinder.createStateFlow(emptyMap);
        this.productDetailsFlow = FlowKt.asStateFlow(this.productDetailsState);
        this.purchasesState = ViewBinder.createStateFlow(null);
        this.purchasesFlow = FlowKt.asStateFlow(this.purchasesState);
        this.flagState = ViewBinder.createStateFlow(Boolean.FALSE);
        FlowKt.asStateFlow(this.flagState);
        this.productDetailsById = emptyMap;
        this.billingClient = new BillingClientImpl(context, this);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        d0_2.t(billingResult, "billingResult");
        if (billingResult.a == 0) {
            // Purchases are published only on OK with a non-empty list. A null or empty list
            // leaves the last value in place.
            if (purchases != null && !purchases.isEmpty()) {
                this.purchasesState.setValue(purchases);

                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase != null) {
                        JSONObject json = purchase.c;
                        // Only purchases that are not yet acknowledged need acknowledging.
                        if (!json.optBoolean("acknowledged", true)) {
                            // The "purchaseToken" key is the fallback. When neither key is present
                            // the token is an empty string, which the isEmpty branch rejects.
                            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            QueryParams acknowledgeParams = new QueryParams(0);
                            acknowledgeParams.purchaseToken = purchaseToken;
                            MultiTaskHandler listener = new MultiTaskHandler(1, purchase, this);

                            BillingClientImpl client = this.billingClient;
                            // Each failing precondition logs an event and reports its result
                            // straight to the listener without sending a request. The checks are:
                            // client not ready, empty token, or client.l false.
                            if (!client.b()) {
                                BillingResult result = w_2.j;
                                client.f.logEvent(d0_2.d1(2, 3, result));
                                listener.onResult(result);
                            } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                                zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                                BillingResult result = w_2.g;
                                client.f.logEvent(d0_2.d1(26, 3, result));
                                listener.onResult(result);
                            } else if (!client.l) {
                                BillingResult result = w_2.b;
                                client.f.logEvent(d0_2.d1(27, 3, result));
                                listener.onResult(result);
                            } else if (client.j(new z_2(client, acknowledgeParams, listener, 1), 30000L, new k_2(client, listener, 13), client.f()) == null) {
                                BillingResult result = client.h();
                                client.f.logEvent(d0_2.d1(25, 3, result));
                                listener.onResult(result);
                            }
                        }
                    }
                }
            }
        }
    }
}
