/*
 * Immutable billing snapshot holding four Boolean flags, monthly and yearly ProductDetails and a
 * purchases list. The only constructor sets every flag to FALSE and purchases to null, keeping
 * just the two product details it is given. Equality, hashing and text all cover the seven fields
 * in the same order and accept null as a value.
 */
package billing.state;

import com.android.billingclient.api.ProductDetails;

import java.util.List;



import text.StringUtilsKt;

public final class MainState {
    /**
     * Boxed Booleans, so null is possible in principle, though the constructor here always stores
     * FALSE.
     */
    public final Boolean hasPrepaidMonthly;
    public final Boolean hasPrepaidYearly;
    public final Boolean hasRenewableMonthly;
    public final Boolean hasRenewableYearly;
    public final ProductDetails monthlyProductDetails;
    public final List purchases;
    public final ProductDetails yearlyProductDetails;

    /**
     * Either product argument may be null; equals and hashCode handle null in both fields.
     */
    public MainState(ProductDetails monthlyProductDetails, ProductDetails yearlyProductDetails) {
        Boolean bool = Boolean.FALSE;
        this.hasRenewableMonthly = bool;
        this.hasPrepaidMonthly = bool;
        this.hasRenewableYearly = bool;
        this.hasPrepaidYearly = bool;
        this.monthlyProductDetails = monthlyProductDetails;
        this.yearlyProductDetails = yearlyProductDetails;
        this.purchases = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.hasRenewableMonthly, mainState.hasRenewableMonthly) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasPrepaidMonthly, mainState.hasPrepaidMonthly) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasRenewableYearly, mainState.hasRenewableYearly) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasPrepaidYearly, mainState.hasPrepaidYearly) && kotlin.jvm.internal.Intrinsics.areEqual(this.monthlyProductDetails, mainState.monthlyProductDetails) && kotlin.jvm.internal.Intrinsics.areEqual(this.yearlyProductDetails, mainState.yearlyProductDetails) && kotlin.jvm.internal.Intrinsics.areEqual(this.purchases, mainState.purchases);
    }

    public final int hashCode() {
        Boolean bool = this.hasRenewableMonthly;
        // Null fields add 0; otherwise each field's hash is added before multiplying by 31, and a
        // FALSE flag contributes Boolean.FALSE.hashCode(), which is 1237.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.hasPrepaidMonthly;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.hasRenewableYearly;
        int iHashCode3 = (iHashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.hasPrepaidYearly;
        int iHashCode4 = (iHashCode3 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        ProductDetails monthly = this.monthlyProductDetails;
        int iHashCode5 = (iHashCode4 + (monthly == null ? 0 : monthly.hashCode())) * 31;
        ProductDetails yearly = this.yearlyProductDetails;
        int iHashCode6 = (iHashCode5 + (yearly == null ? 0 : yearly.hashCode())) * 31;
        List list = this.purchases;
        return iHashCode6 + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MainState(hasRenewableMonthly=");
        sb.append(this.hasRenewableMonthly);
        sb.append(", hasPrepaidMonthly=");
        sb.append(this.hasPrepaidMonthly);
        sb.append(", hasRenewableYearly=");
        sb.append(this.hasRenewableYearly);
        sb.append(", hasPrepaidYearly=");
        sb.append(this.hasPrepaidYearly);
        sb.append(", monthlyProductDetails=");
        sb.append(this.monthlyProductDetails);
        sb.append(", yearlyProductDetails=");
        sb.append(this.yearlyProductDetails);
        sb.append(", purchases=");
        return StringUtilsKt.appendListChar(sb, this.purchases, ')');
    }
}
