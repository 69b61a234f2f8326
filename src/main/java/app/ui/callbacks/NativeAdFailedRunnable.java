/*
 * Teardown callback for the ReaderActivity's ad area: it hides the ad container, stops and hides
 * the shimmer placeholder, and detaches the activity's observers from the premium-status LiveData.
 * classId picks the branch: 0 first writes a "NativeAdFailed" log entry, and any other value does
 * the same view work without logging. It returns Unit so it fits the no-argument Kotlin function
 * type.
 */
package app.ui.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import r8.ContentLayoutBinding;
import app.checks.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.utils.AppUtils;

import com.weldaren.views.activities.ReaderActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdFailedRunnable implements Function0 {
    public final int classId;
    public final ContentLayoutBinding $nativeAdBinding;
    public final ReaderActivity activity;

    public NativeAdFailedRunnable(ContentLayoutBinding contentLayoutBinding, ReaderActivity readerActivity, int classId) {
        this.classId = classId;
        this.$nativeAdBinding = contentLayoutBinding;
        this.activity = readerActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int classId = this.classId;
        ReaderActivity readerActivity = this.activity;
        ContentLayoutBinding contentLayoutBinding = this.$nativeAdBinding;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(contentLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                AppUtils.logMessage("NativeAdFailed", "ReaderAd", true);
                ConstraintLayout clAds = contentLayoutBinding.clAds;
                Intrinsics.checkNotNullExpressionValue(clAds, "clAds");
                AppUtils.goneView(clAds);
                // removeObservers drops every observer this activity registered on the premium
                // LiveData. That includes the NativeBannerObserver added by ReaderAdsRunnable, so
                // later premium changes no longer start its ad-loading paths.
                readerActivity.getViewModel().getPremiumLiveData().removeObservers(readerActivity);
                ShimmerFrameLayout shimmerFrameLayout = contentLayoutBinding.shimmerLayout;
                shimmerFrameLayout.stopShimmer();
                AppUtils.goneView(shimmerFrameLayout);
                break;
            // This branch repeats case 0 step for step, only without the log call, so a change to
            // one teardown usually has to be copied to the other.
            default:
                Intrinsics.checkNotNullParameter(contentLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                ConstraintLayout clAds2 = contentLayoutBinding.clAds;
                Intrinsics.checkNotNullExpressionValue(clAds2, "clAds");
                AppUtils.goneView(clAds2);
                readerActivity.getViewModel().getPremiumLiveData().removeObservers(readerActivity);
                ShimmerFrameLayout shimmerFrameLayout2 = contentLayoutBinding.shimmerLayout;
                shimmerFrameLayout2.stopShimmer();
                AppUtils.goneView(shimmerFrameLayout2);
                break;
        }
        return unit;
    }
}
