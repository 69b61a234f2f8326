/*
 * Handles the billing client's connection lifecycle for BillingManager. After a successful setup
 * it queries existing subscription purchases, which are routed to onPurchasesUpdated. It also
 * requests details for every id in PRODUCT_IDS, and those are answered through BillingManager's
 * onProductDetailsResponse. When the service disconnects it reconnects after three seconds on the
 * main thread, reusing this same listener.
 */
package ads.ui;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import qc.d0_2;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager billingManager;

    public BillingSetupListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        d0_2.t(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        BillingManager billingManager = this.billingManager;
        // On a failed setup no query is sent, but retryCount is still reset below.
        if (responseCode == 0) {
            // Query existing subscription purchases.
            BillingClient client = billingManager.billingClient;
            // The purchases found are handled as purchase updates.
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), billingManager::onPurchasesUpdated);

            // Request details for every known subscription product.
            QueryProductDetailsParams.Builder entry = QueryProductDetailsParams.newBuilder();
            // One Product entry per id, all of type subs; with the two listed ids the request
            // carries two products.
            ArrayList list2 = new ArrayList<>();
            for (String productId : (List<String>) BillingManager.PRODUCT_IDS) {
                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId(productId);
                builder.setProductType("subs");
                list2.add(builder.build());
            }
            entry.setProductList(list2);

            QueryProductDetailsParams detailsParams = entry.build();
            billingManager.billingClient.queryProductDetailsAsync(detailsParams, billingManager);
        }
        billingManager.retryCount = 0;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager billingManager = this.billingManager;
        Handler handler = new Handler(Looper.getMainLooper());
        // Each disconnect posts one reconnect 3000 ms later; passing this routes the retried setup
        // back to the same listener, so retries repeat for as long as disconnects do.
        handler.postDelayed(() -> billingManager.billingClient.startConnection(this), 3000L);
    }
}
