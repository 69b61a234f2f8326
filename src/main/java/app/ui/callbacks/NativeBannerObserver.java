/*
 * Observer for a premium-status LiveData that loads an ad only when the emitted value is FALSE, on
 * a ReaderActivity (classId 0) or a ViewPdf (any other classId). ReaderAdsRunnable creates the
 * reader variant with the strategy it read from remote config and wraps it in an ObserverWrapper
 * before observing. Strategies 0 and 1 hand off to the activity's own ad method. Strategy 2 hides
 * both shimmer placeholders, picks the bottom or top container by the remote position and calls
 * NativeAdLoader.load. Any other strategy value does nothing.
 */
package app.ui.callbacks;

import android.widget.FrameLayout;

import h7.BannerBinding;
import app.adlayout.ShimmerBinding;
import app.base.BaseActivity;
import app.binding.HomeScreenBinding;
import app.checks.Intrinsics;
import app.document.ui.InitTask;
import app.documents2.AppInitLambda;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;

import app.nativead.NativeAdLoader;
import app.utils.AppUtils;

import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrodex.newads.remote.NativeBannerRemote;

public final class NativeBannerObserver implements Function1 {
    public final int $config;
    public final int classId;
    /**
     * The flag is passed to showPlacementAd or loadFileViewerAd, or stored on the object given to
     * NativeAdLoader.load; it is separate from the LiveData value being observed.
     */
    public final boolean $premium;
    /**
     * The activity is cast to ReaderActivity or ViewPdf according to classId, so the two must be
     * paired correctly or invoke throws ClassCastException.
     */
    public final BaseActivity activity;

    public NativeBannerObserver(int strategy, BaseActivity baseActivity, boolean acceptResult, int classId) {
        this.classId = classId;
        this.$config = strategy;
        this.activity = baseActivity;
        this.$premium = acceptResult;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean bool = (Boolean) value;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int classId = this.classId;
        boolean premium = this.$premium;
        int strategy = this.$config;
        BaseActivity baseActivity = this.activity;
        switch (classId) {
            case 0:
                ReaderActivity readerActivity = (ReaderActivity) baseActivity;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Only an explicit FALSE goes on. TRUE and null both leave this emission without
                // any ad work.
                if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    break;
                } else {
                    switch (strategy) {
                        case 0:
                            readerActivity.showPlacementAd(premium);
                            break;
                        case 1:
                            readerActivity.showPlacementAd(premium);
                            break;
                        case 2:
                            // The bottom container is the default target; it is replaced further
                            // down only when the remote position is non-zero.
                            FrameLayout frameLayout = (FrameLayout) readerActivity.getBinding().bottomBinding.adViewContainer;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "adViewContainer");
                            NativeBannerRemote nativeBannerRemote = readerActivity.getNativeBannerRemote();
                            // The current LiveData value is read again here, apart from the
                            // emitted one. If it is no longer FALSE at this point, strategy 2 on
                            // the reader does nothing.
                            if (Intrinsics.areEqual(readerActivity.getViewModel().getPremiumLiveData().getValue(), Boolean.FALSE)) {
                                // If a refresh timer already exists, no load happens now. Instead
                                // the controller schedules a refresh with the remote getToRefresh
                                // value and the activity's refreshCallback.
                                if (readerActivity.getTimerController().refreshTimer != null) {
                                    readerActivity.getTimerController().scheduleRefresh(readerActivity.getNativeBannerRemote().getRefresh().getNativeRefresh().getToRefresh(), readerActivity.refreshCallback);
                                    break;
                                } else {
                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((ShimmerBinding) readerActivity.getBinding().topBinding.shimmerBinding).root;
                                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "getRoot(...)");
                                    AppUtils.goneView(shimmerFrameLayout);
                                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ((ShimmerBinding) readerActivity.getBinding().bottomBinding.shimmerBinding).root;
                                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "getRoot(...)");
                                    AppUtils.goneView(shimmerFrameLayout2);
                                    // A non-zero position switches to the top container. If the
                                    // binding or its top banner binding is null, frameLayout
                                    // becomes null and is passed to the loader as null.
                                    if (readerActivity.getNativeBannerRemote().getPosition() != 0) {
                                        HomeScreenBinding binding = readerActivity.getBinding();
                                        if (binding != null) {
                                            BannerBinding bannerBinding = binding.topBinding;
                                            if (bannerBinding != null) {
                                                frameLayout = (FrameLayout) bannerBinding.adViewContainer;
                                            } else {
                                                frameLayout = null;
                                            }
                                        } else {
                                            frameLayout = null;
                                        }
                                    }
                                    // The full remote config is serialised to JSON and printed to
                                    // standard output on every load through this path.
                                    System.out.println((Object) ("ViewerNativeBannerExperiment implementAdsNew1 called ResponseRemoteConfig:" + new Gson().toJson(nativeBannerRemote)));
                                    // The premium flag is stored on the same timer controller that
                                    // load receives as its first argument on the next line.
                                    readerActivity.getTimerController().premium = premium;
                                    NativeAdLoader.load(readerActivity.getTimerController(), nativeBannerRemote, frameLayout, 0, true, false, 1, new ReaderActivityAction(readerActivity, 11), new AppInitLambda(8), new InitTask(11), 20);
                                    break;
                                }
                            } else {
                                break;
                            }
                    }
                }
                break;
            default:
                ViewPdf pdf = (ViewPdf) baseActivity;
                Boolean bool2 = (Boolean) value;
                Intrinsics.checkNotNullParameter(pdf, "this$0");
                // As in the reader branch, any value other than FALSE returns at once.
                if (!Intrinsics.areEqual(bool2, Boolean.FALSE)) {
                    return unit;
                }
                switch (strategy) {
                    case 0:
                        pdf.loadFileViewerAd(premium);
                        break;
                    case 1:
                        pdf.loadFileViewerAd(premium);
                        break;
                    case 2:
                        // Unlike the reader path, this path neither re-reads premium status nor
                        // checks for a refresh timer, so each FALSE emission hides the shimmers
                        // and calls load again.
                        FrameLayout frameLayout2 = (FrameLayout) pdf.getBinding().bottomBinding.adViewContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "adViewContainer");
                        NativeBannerRemote nativeBannerRemote2 = pdf.getNativeBannerRemote();
                        ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) ((ShimmerBinding) pdf.getBinding().topBinding.shimmerBinding).root;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout3, "getRoot(...)");
                        AppUtils.goneView(shimmerFrameLayout3);
                        ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) ((ShimmerBinding) pdf.getBinding().bottomBinding.shimmerBinding).root;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout4, "getRoot(...)");
                        AppUtils.goneView(shimmerFrameLayout4);
                        if (pdf.getNativeBannerRemote().getPosition() != 0) {
                            // Here the top container is read directly from the binding, with no
                            // null fallback as the reader path has.
                            frameLayout2 = (FrameLayout) pdf.getBinding().topBinding.adViewContainer;
                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "adViewContainer");
                        }
                        System.out.println((Object) ("ViewerNativeBannerExperiment implementAdsNew1 called ResponseRemoteConfig:" + new Gson().toJson(nativeBannerRemote2)));
                        // Where the reader uses its timer controller, this path stores the flag on
                        // the interstitial helper and passes that helper to load.
                        pdf.getInterstitialHelper().premium = premium;
                        NativeAdLoader.load(pdf.getInterstitialHelper(), nativeBannerRemote2, frameLayout2, 0, true, false, 1, new ViewPdfCallback(pdf, 11), new AppInitLambda(10), new InitTask(15), 20);
                        break;
                }
                break;
        }
        return unit;
    }
}
