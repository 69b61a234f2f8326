/*
 * Runs when a native ad fails to load in the PDF viewer's content layout. It logs the failure,
 * hides the ad container and removes this viewer's premium observers. It then stops and hides the
 * shimmer placeholder. Both kinds run the same steps, so the kind value does not change what
 * happens.
 */
package app.ui.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldaren.views.activities.ViewPdf;
import com.facebook.shimmer.ShimmerFrameLayout;

import r8.ContentLayoutBinding;

import app.utils.AppUtils;

public final class NativeAdFailedCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ContentLayoutBinding binding;
    public final ViewPdf viewer;

    public NativeAdFailedCallback(ContentLayoutBinding contentLayoutBinding, ViewPdf viewPdf, int i) {
        this.kind = i;
        this.binding = contentLayoutBinding;
        this.viewer = viewPdf;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        ViewPdf this$0 = this.viewer;
        ContentLayoutBinding this_apply = this.binding;
        switch (i) {
            case 0:
                qc.d0_2.t(this_apply, "$this_apply");
                qc.d0_2.t(this$0, "this$0");
                AppUtils.logMessage("NativeAdFailed", "ReaderAd", true);
                ConstraintLayout clAds = this_apply.clAds;
                qc.d0_2.s(clAds, "clAds");
                AppUtils.goneView(clAds);
                // Removes every premium observer owned by this viewer, so later premium changes no
                // longer reach the ad area.
                this$0.getReaderViewModel().getPremiumLiveData().removeObservers(this$0);
                ShimmerFrameLayout shimmerLayout = this_apply.shimmerLayout;
                // The shimmer is stopped before it is hidden so its animation does not keep
                // running on a view that is gone.
                shimmerLayout.stopShimmer();
                AppUtils.goneView(shimmerLayout);
                break;
            default:
                qc.d0_2.t(this_apply, "$this_apply");
                qc.d0_2.t(this$0, "this$0");
                AppUtils.logMessage("NativeAdFailed", "ReaderAd", true);
                ConstraintLayout clAds2 = this_apply.clAds;
                qc.d0_2.s(clAds2, "clAds");
                AppUtils.goneView(clAds2);
                this$0.getReaderViewModel().getPremiumLiveData().removeObservers(this$0);
                ShimmerFrameLayout shimmerLayout2 = this_apply.shimmerLayout;
                shimmerLayout2.stopShimmer();
                AppUtils.goneView(shimmerLayout2);
                break;
        }
        return unit;
    }
}
