// Reaches the package-private ProductDetails.PricingPhase(JSONObject) constructor of the billing library for app.billing.ConstraintsList.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class PricingPhaseAccess {
    public static ProductDetails.PricingPhase create(JSONObject object) {
        return new ProductDetails.PricingPhase(object);
    }
}
