/*
 * Adapts a banner view callback to a result callback that takes the ad unit. invoke() casts its
 * argument to AdView, checks that it is non-null, and passes the stored NativeAdUnit, not the
 * view, to result.
 */
package app.nativead;

import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCallbackWrapper implements Function1 {
    public final int variant;
    public final NativeAdUnit $nativeAdUnit;
    public final Function1 $result;

    public ViewCallbackWrapper(Function1 result, NativeAdUnit nativeAdUnit, int i) {
        this.variant = i;
        this.$result = result;
        this.$nativeAdUnit = nativeAdUnit;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches run the same steps, so the variant given to the constructor does not
        // change the outcome. An argument that is not an AdView throws ClassCastException.
        switch (this.variant) {
            case 0:
                AdView adView = (AdView) obj;
                Intrinsics.checkNotNullParameter(this.$result, "$result");
                Intrinsics.checkNotNullParameter(this.$nativeAdUnit, "$nativeAdUnit");
                Intrinsics.checkNotNullParameter(adView, "it");
                this.$result.invoke(this.$nativeAdUnit);
                return unit;
            default:
                AdView adView2 = (AdView) obj;
                Intrinsics.checkNotNullParameter(this.$result, "$result");
                Intrinsics.checkNotNullParameter(this.$nativeAdUnit, "$nativeAdUnit");
                Intrinsics.checkNotNullParameter(adView2, "it");
                this.$result.invoke(this.$nativeAdUnit);
                return unit;
        }
    }
}
