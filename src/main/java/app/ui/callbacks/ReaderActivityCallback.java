/*
 * Runs one of many no-argument actions against a ReaderActivity, and the integer mode chosen at
 * construction decides which. Most modes forward to the activity. They prepare the open
 * interstitial, route the incoming intent, open the home screen with or without preloading a
 * back-press interstitial, retry, press back, toggle isIntentPending or empty the top ad
 * container. A few return a value instead of Unit: mode 6 builds the HomeScreenBinding from the
 * activity_reader layout, 7 the consent manager, 8 an AndroidViewModelFactory and 9 the viewer
 * native banner experiment settings. Mode 11 refreshes the native banner into the top or bottom ad
 * slot.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.interstitial.AdRepositoryImpl;
import app.ads.AdConfigManager;
import app.ads.AdManager;
import r8.ContentLayoutBinding;
import adviews.ShimmerLayoutBinding;
import h7.BannerBinding;
import app.binding.HomeScreenBinding;
import app.binding.ToolbarBinding;
import com.weldaren.views.activities.ReaderActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrodex.GoogleMobileAdsConsentManager;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;
import json.RemoteConfigJsonEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import n3.ItemRowBinding;
import app.nativead.NativeAdLoader;
import app.nativead.ViewBinder;
import app.documents2.AppInitLambda;
import app.document.ui.InitTask;
import app.utils.AppUtils;

/**
 * The return type depends on mode, so each caller must cast the result to the type its mode
 * produces.
 */
public final class ReaderActivityCallback implements Function0 {
    public final int mode;
    public final ReaderActivity activity;

    public ReaderActivityCallback(ReaderActivity readerActivity, int i) {
        this.mode = i;
        this.activity = readerActivity;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = ReaderActivity.NO_FLAGS;
        int mode = this.mode;
        ReaderActivity readerActivity = this.activity;
        // Assigned only by mode 11; every other mode leaves it null.
        FrameLayout frameLayout = null;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.loadIntentOpenInterstitial();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.routeIntent();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Modes 2 and 4 differ only in which back-press interstitial they preload before
                // opening home with false; modes 3 and 5 open home with true and preload nothing.
                AdManager.INSTANCE.loadInter(AdConfigManager.INTER_DOC_BACKPRESS);
                readerActivity.openHomeActivity(false);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.openHomeActivity(true);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                AdManager.INSTANCE.loadInter(AdConfigManager.INTER_DOC_BACKPRESS_INTENT);
                readerActivity.openHomeActivity(false);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.openHomeActivity(true);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Inflated without a parent, so the result becomes the standalone root handed to
                // HomeScreenBinding.
                View inflate = readerActivity.getLayoutInflater().inflate(R.layout.activity_reader, null, false);
                // missingId is updated before each lookup, so on failure it names the first child
                // not found. If bannerView is absent, adView and adViewTop succeed, the third
                // lookup returns null and the exception names R.id.bannerView.
                int missingId = R.id.adView;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(R.id.adView, inflate);
                if (constraintLayout != null) {
                    missingId = R.id.adViewTop;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBinder.findChildViewById(R.id.adViewTop, inflate);
                    if (constraintLayout2 != null) {
                        missingId = R.id.bannerView;
                        View findChildViewById = ViewBinder.findChildViewById(R.id.bannerView, inflate);
                        if (findChildViewById != null) {
                            BannerBinding bannerBinding = BannerBinding.bind(findChildViewById);
                            missingId = R.id.bannerViewTop;
                            View findChildViewById2 = ViewBinder.findChildViewById(R.id.bannerViewTop, inflate);
                            if (findChildViewById2 != null) {
                                BannerBinding bannerTopBinding = BannerBinding.bind(findChildViewById2);
                                missingId = R.id.includedAdLayout;
                                View findChildViewById3 = ViewBinder.findChildViewById(R.id.includedAdLayout, inflate);
                                if (findChildViewById3 != null) {
                                    ContentLayoutBinding contentLayoutBinding = ContentLayoutBinding.bind(findChildViewById3);
                                    missingId = R.id.includedAdLayoutTop;
                                    View findChildViewById4 = ViewBinder.findChildViewById(R.id.includedAdLayoutTop, inflate);
                                    if (findChildViewById4 != null) {
                                        // The top content layout is bound only to require that it
                                        // exists; this binding is not kept in HomeScreenBinding.
                                        ContentLayoutBinding.bind(findChildViewById4);
                                        missingId = R.id.includedAdLoadingLayout;
                                        View findChildViewById5 = ViewBinder.findChildViewById(R.id.includedAdLoadingLayout, inflate);
                                        if (findChildViewById5 != null) {
                                            ItemRowBinding itemRowBinding = ItemRowBinding.bind(findChildViewById5);
                                            missingId = R.id.includedToolbarLayout;
                                            View findChildViewById6 = ViewBinder.findChildViewById(R.id.includedToolbarLayout, inflate);
                                            if (findChildViewById6 != null) {
                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(findChildViewById6);
                                                missingId = R.id.layout_container;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(R.id.layout_container, inflate);
                                                if (relativeLayout != null) {
                                                    // Reached only when all eight children are found;
                                                    // the inflated root must be a ConstraintLayout or
                                                    // this cast fails.
                                                    return new HomeScreenBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, bannerBinding, bannerTopBinding, contentLayoutBinding, itemRowBinding, toolbarBinding, relativeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup falls through to here and becomes a NullPointerException
                // carrying the resource name of the missing id.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 7:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Returns whatever the consent manager's Companion.getInstance gives for this
                // activity, not Unit.
                return GoogleMobileAdsConsentManager.Companion.getInstance(readerActivity);
            case 8:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Returns the AndroidViewModelFactory obtained for the activity's Application.
                return AndroidViewModelFactory.getInstance(readerActivity.getApplication());
            case 9:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Assumes the timer controller's repository is an AdRepositoryImpl; any other
                // implementation throws a ClassCastException.
                return ((AdRepositoryImpl) readerActivity.getTimerController().adRepository).config.getAdsExperiment().getViewerNativeBannerExperiment();
            case 10:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // A retry is dropped once the activity is finishing, so no work starts on a
                // closing screen.
                if (!readerActivity.isFinishing()) {
                    readerActivity.retryCallback.invoke();
                }
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                HomeScreenBinding homeScreenBinding = readerActivity.getBinding();
                // Does nothing when the binding or its bottom banner is null; the top banner
                // binding is read without such a check when hiding the top shimmer.
                if (homeScreenBinding != null) {
                    BannerBinding bottomBannerBinding = homeScreenBinding.bottomBinding;
                    if (bottomBannerBinding != null) {
                        // Both shimmer placeholders are hidden before the new request, whichever
                        // slot receives the ad.
                        ShimmerFrameLayout root = (ShimmerFrameLayout) ((ShimmerLayoutBinding) readerActivity.getBinding().topBinding.shimmerLayout).root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        AppUtils.goneView(root);
                        ShimmerFrameLayout root2 = (ShimmerFrameLayout) ((ShimmerLayoutBinding) readerActivity.getBinding().bottomBinding.shimmerLayout).root;
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        AppUtils.goneView(root2);
                        // Position 0 targets the bottom container and any other value the top one.
                        // If the binding or its top banner is null at this point, the container
                        // passed to the loader stays null.
                        if (readerActivity.getNativeBannerRemote().getPosition() != 0) {
                            HomeScreenBinding currentBinding = readerActivity.getBinding();
                            if (currentBinding != null) {
                                bottomBannerBinding = currentBinding.topBinding;
                                if (bottomBannerBinding != null) {
                                    frameLayout = (FrameLayout) bottomBannerBinding.adViewContainer;
                                }
                            }
                        } else {
                            frameLayout = (FrameLayout) bottomBannerBinding.adViewContainer;
                        }
                        // Prints the remote config as JSON to standard output before each refresh
                        // request.
                        String message = "ViewerNativeBannerExperiment refreshRequestAd called ResponseRemoteConfig:" + new RemoteConfigJsonEncoder().toJson(readerActivity.getNativeBannerRemote());
                        System.out.println((Object) message);
                        // The loader gets the timer controller, the remote config and the chosen
                        // container, plus a ReaderActivityAction in mode 3 and two further
                        // callbacks.
                        NativeAdLoader.load(readerActivity.getTimerController(), readerActivity.getNativeBannerRemote(), frameLayout, 0, false, true, 1, new ReaderActivityAction(readerActivity, 3), new AppInitLambda(7), new InitTask(10), 4);
                    }
                }
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Behaves exactly like mode 0.
                readerActivity.loadIntentOpenInterstitial();
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Modes 13, 15, 18, 19 and 20 each only route the intent, the same as mode 1.
                readerActivity.routeIntent();
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Mode 14 only checks the activity for null and has no other effect.
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.routeIntent();
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Modes 16, 17 and 24 set isIntentPending; modes 25, 26 and every unlisted value
                // clear it.
                readerActivity.isIntentPending = true;
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.isIntentPending = true;
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.routeIntent();
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.routeIntent();
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.routeIntent();
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Modes 21 and 22 are identical: the top ad container is emptied and then taken
                // out of layout with GONE.
                FrameLayout frameLayout3 = (FrameLayout) readerActivity.getBinding().topBinding.adViewContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "adViewContainer");
                frameLayout3.removeAllViews();
                frameLayout3.setVisibility(View.GONE);
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                FrameLayout frameLayout4 = (FrameLayout) readerActivity.getBinding().topBinding.adViewContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout4, "adViewContainer");
                frameLayout4.removeAllViews();
                frameLayout4.setVisibility(View.GONE);
                return unit;
            case 23:
                // From mode 23 on there is no Kotlin null check, so a null activity fails on its
                // first member access instead.
                readerActivity.onBackPressed();
                return unit;
            case 24:
                readerActivity.isIntentPending = true;
                return unit;
            case 25:
                readerActivity.isIntentPending = false;
                return unit;
            case 26:
                readerActivity.isIntentPending = false;
                return unit;
            default:
                readerActivity.isIntentPending = false;
                return unit;
        }
    }
}
