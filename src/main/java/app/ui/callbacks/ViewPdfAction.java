/*
 * Supplies the PDF viewer screen with no-argument actions and providers from one class, with kind
 * choosing the body. Besides the bodies described on the class, it builds the viewer's view
 * binding from the activity_view_pdf layout. It also refreshes the native banner into the top or
 * bottom ad container, empties the top ad container, and sends the user home with or without an
 * interstitial load. Every body reads or writes the single ViewPdf passed in, mainly its binding,
 * its backPressPending flag and its ad helpers.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldaren.views.activities.ViewPdf;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.dorrodex.GoogleMobileAdsConsentManager;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import ads.interstitial.AdRepositoryImpl;

import r8.ContentLayoutBinding;
import app.adlayout.ShimmerBinding;
import app.ads.AdConfigManager;
import app.ads.AdController;
import h7.BannerBinding;
import app.binding.PdfViewerBinding;
import app.binding.ToolbarBinding;
import app.ads.AdManager;
import app.document.ui.InitTask;
import app.documents2.AppInitLambda;
import n3.ItemRowBinding;
import app.nativead.NativeAdLoader;
import app.nativead.ViewBinder;
import app.utils.AppUtils;

import qc.d0_2;

/**
 * Action chosen by kind, and many kinds share a body. Kinds 0, 1, 14, 15, 18, 19 and 21 call
 * proceedAfterAd. Kinds 2 and 3 call checkConsentAndLoad. Kinds 16, 17 and 24 set
 * backPressPending. Kinds 25, 26 and any other value clear it. Kinds 4 to 7 return a built or
 * looked-up object, and the rest return Unit.
 */
public final class ViewPdfAction implements kotlin.jvm.functions.Function0 {
    /** Selects which action body runs. */
    public final int kind;
    public final ViewPdf pdf;

    /**
     * kind is fixed at construction, so one instance always runs the same body.
     */
    public ViewPdfAction(ViewPdf viewPdf, int kind) {
        this.kind = kind;
        this.pdf = viewPdf;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Declared before the switch because case 9 assigns it inside its conditions, first to the
        // bottom banner binding and then possibly to the top one.
        BannerBinding banner;
        switch (this.kind) {
            case 0: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.proceedAfterAd();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.proceedAfterAd();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.checkConsentAndLoad();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.checkConsentAndLoad();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                d0_2.t(this.pdf, "this$0");
                // Inflated with no parent and without attaching, so whoever receives the returned
                // binding must still place its root.
                View root = this.pdf.getLayoutInflater().inflate(R.layout.activity_view_pdf, null, false);
                // Each required child is looked up in turn; the first missing one is reported below
                int missingId = R.id.adView;
                ConstraintLayout adView = (ConstraintLayout) ViewBinder.findChildViewById(R.id.adView, root);
                if (adView != null) {
                    missingId = R.id.adViewTop;
                    ConstraintLayout adViewTop = (ConstraintLayout) ViewBinder.findChildViewById(R.id.adViewTop, root);
                    if (adViewTop != null) {
                        missingId = R.id.bannerView;
                        View bannerViewRoot = ViewBinder.findChildViewById(R.id.bannerView, root);
                        if (bannerViewRoot != null) {
                            // Each included layout is bound only after its root is found, so a
                            // binder never receives a null view.
                            BannerBinding bannerView = BannerBinding.bind(bannerViewRoot);
                            missingId = R.id.bannerViewTop;
                            View bannerViewTopRoot = ViewBinder.findChildViewById(R.id.bannerViewTop, root);
                            if (bannerViewTopRoot != null) {
                                BannerBinding bannerViewTop = BannerBinding.bind(bannerViewTopRoot);
                                missingId = R.id.includedAdLayout;
                                View includedAdLayoutRoot = ViewBinder.findChildViewById(R.id.includedAdLayout, root);
                                if (includedAdLayoutRoot != null) {
                                    ContentLayoutBinding includedAdLayout = ContentLayoutBinding.bind(includedAdLayoutRoot);
                                    missingId = R.id.includedAdLayoutTop;
                                    View includedAdLayoutTopRoot = ViewBinder.findChildViewById(R.id.includedAdLayoutTop, root);
                                    if (includedAdLayoutTopRoot != null) {
                                        ContentLayoutBinding.bind(includedAdLayoutTopRoot);
                                        missingId = R.id.includedAdLoadingLayout;
                                        View includedAdLoadingLayoutRoot = ViewBinder.findChildViewById(R.id.includedAdLoadingLayout, root);
                                        if (includedAdLoadingLayoutRoot != null) {
                                            ItemRowBinding includedAdLoadingLayout = ItemRowBinding.bind(includedAdLoadingLayoutRoot);
                                            missingId = R.id.includedToolbarLayout;
                                            View includedToolbarLayoutRoot = ViewBinder.findChildViewById(R.id.includedToolbarLayout, root);
                                            if (includedToolbarLayoutRoot != null) {
                                                ToolbarBinding includedToolbarLayout = ToolbarBinding.bind(includedToolbarLayoutRoot);
                                                missingId = R.id.pdfView;
                                                PDFView pdfView = (PDFView) ViewBinder.findChildViewById(R.id.pdfView, root);
                                                if (pdfView != null) {
                                                    missingId = R.id.progress_circular;
                                                    ProgressBar progressCircular = (ProgressBar) ViewBinder.findChildViewById(R.id.progress_circular, root);
                                                    if (progressCircular != null) {
                                                        missingId = R.id.tvPageIndex;
                                                        TextView tvPageIndex = (TextView) ViewBinder.findChildViewById(R.id.tvPageIndex, root);
                                                        if (tvPageIndex != null) {
                                                            missingId = R.id.viewAdBack;
                                                            View viewAdBack = ViewBinder.findChildViewById(R.id.viewAdBack, root);
                                                            if (viewAdBack != null) {
                                                                // Reached only when all twelve lookups succeed; the
                                                                // inflated root is cast to ConstraintLayout and
                                                                // becomes the binding's root.
                                                                return new PdfViewerBinding((ConstraintLayout) root, adView, adViewTop,
                                                                        bannerView, bannerViewTop, includedAdLayout, includedAdLoadingLayout,
                                                                        includedToolbarLayout, pdfView, progressCircular, tvPageIndex, viewAdBack);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the id of the first lookup that returned null. For example, if
                // every view is present except tvPageIndex, the message ends with that id's full
                // resource name, in the package:id/tvPageIndex form.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                d0_2.t(this.pdf, "this$0");
                // Kinds 5 and 6 both return the result of getInstance; the first is given the
                // application and the second the activity.
                return AdManager.getInstance(this.pdf.getApplication());
            }
            case 6: {
                d0_2.t(this.pdf, "this$0");
                return GoogleMobileAdsConsentManager.Companion.getInstance(this.pdf);
            }
            case 7: {
                d0_2.t(this.pdf, "this$0");
                // The experiment is read through the interstitial helper's repository, cast to
                // AdRepositoryImpl, and its experiments, and is returned as it is.
                return ((AdRepositoryImpl) this.pdf.getInterstitialHelper().adRepository).experiments.getAdsExperiment().getViewerNativeBannerExperiment();
            }
            case 8: {
                d0_2.t(this.pdf, "this$0");
                // dismissAction runs only while the activity is not finishing; otherwise nothing
                // happens, and Unit is still returned.
                if (!this.pdf.isFinishing()) {
                    this.pdf.dismissAction.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                d0_2.t(this.pdf, "this$0");
                PdfViewerBinding binding = this.pdf.getBinding();
                // A refresh happens only when the binding and its bottom banner binding exist, and
                // from here banner holds the bottom binding.
                if (binding != null && (banner = binding.bottomBinding) != null) {
                    FrameLayout frameLayout = null;
                    // Both shimmer placeholders are hidden before a new ad is requested, whichever
                    // container the ad goes into.
                    ShimmerFrameLayout topShimmer = (ShimmerFrameLayout) ((ShimmerBinding) this.pdf.getBinding().topBinding.shimmer).root;
                    d0_2.s(topShimmer, "getRoot(...)");
                    AppUtils.goneView(topShimmer);
                    ShimmerFrameLayout bottomShimmer = (ShimmerFrameLayout) ((ShimmerBinding) this.pdf.getBinding().bottomBinding.shimmer).root;
                    d0_2.s(bottomShimmer, "getRoot(...)");
                    AppUtils.goneView(bottomShimmer);
                    // Position 0 places the ad in the bottom container; any other position, for
                    // example 1, uses the top container instead.
                    if (this.pdf.getNativeBannerRemote().getPosition() != 0) {
                        PdfViewerBinding currentBinding = this.pdf.getBinding();
                        if (currentBinding != null && (banner = currentBinding.topBinding) != null) {
                            frameLayout = (FrameLayout) banner.adViewContainer;
                        }
                    } else {
                        frameLayout = (FrameLayout) banner.adViewContainer;
                    }
                    // Prints the remote config to standard output as JSON from Gson on every
                    // refresh.
                    System.out.println((Object) ("ViewerNativeBannerExperiment refreshRequestAd called ResponseRemoteConfig:" + new com.google.gson.Gson().toJson(this.pdf.getNativeBannerRemote())));
                    // The chosen container goes to the loader together with a new ViewPdfCallback
                    // of kind 2. It is still null when the position is nonzero and no top binding
                    // exists.
                    NativeAdLoader.load(this.pdf.getInterstitialHelper(), this.pdf.getNativeBannerRemote(), frameLayout, 0, false, true, 1, new ViewPdfCallback(this.pdf, 2), new AppInitLambda(9), new InitTask(14), 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                d0_2.t(this.pdf, "this$0");
                // Kinds 10 and 12 each start loading an interstitial for their own back-press
                // placement and then open home with false. Kinds 11 and 13 open home with true and
                // load nothing.
                AdManager.INSTANCE.loadInter(AdConfigManager.INTER_DOC_BACKPRESS);
                this.pdf.openHomeActivity(false);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.openHomeActivity(true);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                d0_2.t(this.pdf, "this$0");
                AdManager.INSTANCE.loadInter(AdConfigManager.INTER_DOC_BACKPRESS_INTENT);
                this.pdf.openHomeActivity(false);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.openHomeActivity(true);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.proceedAfterAd();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.proceedAfterAd();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.backPressPending = true;
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.backPressPending = true;
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.proceedAfterAd();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.proceedAfterAd();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                d0_2.t(this.pdf, "this$0");
                // Kind 20 forwards to the activity's own onBackPressed.
                this.pdf.onBackPressed();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                d0_2.t(this.pdf, "this$0");
                this.pdf.proceedAfterAd();
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                d0_2.t(this.pdf, "this$0");
                // Empties the top ad container and hides it. Case 23 does exactly
                // the same.
                FrameLayout adViewContainer = (FrameLayout) this.pdf.getBinding().topBinding.adViewContainer;
                d0_2.s(adViewContainer, "adViewContainer");
                adViewContainer.removeAllViews();
                adViewContainer.setVisibility(View.GONE);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                d0_2.t(this.pdf, "this$0");
                FrameLayout adViewContainer = (FrameLayout) this.pdf.getBinding().topBinding.adViewContainer;
                d0_2.s(adViewContainer, "adViewContainer");
                adViewContainer.removeAllViews();
                adViewContainer.setVisibility(View.GONE);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 24 to 26 and the default only write backPressPending, with no other call
            // before it.
            case 24:
                this.pdf.backPressPending = true;
                return kotlin.Unit.INSTANCE;
            case 25:
                this.pdf.backPressPending = false;
                return kotlin.Unit.INSTANCE;
            case 26:
                this.pdf.backPressPending = false;
                return kotlin.Unit.INSTANCE;
            // Any kind above 26 or below 0 lands here and clears backPressPending.
            default:
                this.pdf.backPressPending = false;
                return kotlin.Unit.INSTANCE;
        }
    }
}
