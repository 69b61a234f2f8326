package ads.ui;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.QueryParams;
import app.syrevex.RetryRunnable;
import app.productquery.ProductListBuilder;
import app.textlayout.FontFallback;
import app.work.ProductBuilder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.u;

import java.util.ArrayList;
import java.util.List;

import qc.d0_2;

import t0.b_2;

/**
 * On a successful connection, queries subscription purchases and subscription product details. On
 * disconnect, posts a retry.
 */
public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager billingManager;

    public BillingSetupListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        d0_2.t(billingResult, "billingResult");
        int responseCode = billingResult.a;
        BillingManager billingManager = this.billingManager;
        // 0 is the Billing Library OK code. Any other result skips both queries.
        if (responseCode == 0) {
            // Query existing subscription purchases.
            BillingClientImpl client = billingManager.billingClient;
            com.android.billingclient.api.a_2 purchasesQuery = new com.android.billingclient.api.a_2(2);
            purchasesQuery.c = "subs";
            client.d(new QueryParams(purchasesQuery), new b_2(billingManager, 2));

            // Request details for every known subscription product.
            ProductListBuilder entry = new ProductListBuilder((com.mbridge.msdk.dycreator.baseview.a_2) null);
            ArrayList list2 = new ArrayList<>();
            // Each id in PRODUCT_IDS is requested as a "subs" product. billingManager is passed as
            // the details listener.
            for (String productId : (List<String>) BillingManager.PRODUCT_IDS) {
                ProductBuilder builder = new ProductBuilder((FontFallback) null);
                builder.productId = productId;
                builder.productType = "subs";
                list2.add(builder.build());
            }
            entry.setProductList(list2);

            u detailsParams = new u(entry);
            billingManager.billingClient.c(detailsParams, billingManager);
        }
        // retryCount is reset after every setup result, success or failure.
        billingManager.retryCount = 0;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager billingManager = this.billingManager;
        // The retry is posted on the main looper 3000 ms after the disconnect.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new RetryRunnable(billingManager, 14), 3000L);
    }
}
