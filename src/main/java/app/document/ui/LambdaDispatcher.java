/*
 * Runs one of several UI or ad callbacks, chosen by an int branch number fixed at construction.
 * The receiver and payload are also captured at construction, and invoke supplies the third value
 * as its argument. Each case casts these three objects to the types it expects, so the branch
 * number and the objects passed in must match. The cases cover five jobs: launching a subscription
 * purchase, deleting a file from two different bottom sheets, binding the exit native ad, and
 * toggling the PDF viewer's full screen. They also fill the home format counters, open a recent
 * file behind an interstitial, and store a fetched remote config. Every case returns Unit.
 */
package app.document.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import app.actions.ActionType;

import ads.interstitial.AdRepositoryImpl;

import app.ads.AdConfigManager;
import app.ads.AdManager;

import adsize.NativeAdSize;

import ads.ui.BillingManager;

import app.billing.BillingViewState;

import app.binding.DocumentFormatsBinding;
import app.binding.MainBinding;
import app.binding.NativeAdBinding;
import app.binding.PdfViewerBinding;
import app.binding.ToolbarBinding;

import app.ui.callbacks.ViewPdfAction;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.weldaren.models.FilesCounter;
import com.weldaren.views.activities.ViewPdf;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzz;
import com.dorrodex.newads.remote.RemoteConfigModel;
import com.telnebex.entities.RecentFilesEntity;
import com.garvinia.models.DocumentsModel;


import app.ads.config.LazyDependencyViewModel;

import app.update.UpdateDialogManager;


import app.documents.coroutines.DocumentsViewModel;

import app.deletion.DeletionItem;

import f9.AppFlags;

import app.home.HomeFragment;
import app.home.RecentFileClickAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ads.core.AdEventLogger;

import app.nativead.ViewBinder;


import app.subscription.SubscriptionBinding;

import app.preferences.AppPreferences;

import qc.d0_2;

import app.documents2.DeleteDocumentCoroutine;
import app.documents2.DeleteFileAction;
import app.documents2.FileOptionsBottomSheet;
import app.documents2.ReaderBottomSheet;
import app.documents2.SortViewModel;


public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the case in invoke. Values 0 to 6 have their own case, and any other value falls to
     * the default case, which stores a remote config.
     */
    public final int branch;

    /**
     * First captured object. Its type depends on the branch: a subscription binding, a bottom
     * sheet, a root view, a sort view model, the PDF viewer activity, the home fragment or the ad
     * repository.
     */
    public final Object receiver;
    /**
     * Second captured object, cast per branch like receiver. In the default branch it is the
     * callback run once the config is stored.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so pairing a branch with objects of the wrong types only fails with
     * a ClassCastException when invoke runs.
     */
    public LambdaDispatcher(int branch, Object receiver, Object payload) {
        this.branch = branch;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * The args value is the Activity, View, DeletionItem or RemoteConfigModel that the caller
     * hands in. Which one depends on the branch, since each case casts it to its own type.
     */
    @Override
    public final Object invoke(Object args) {
        Object result = Unit.INSTANCE;

        switch (this.branch) {
            case 0: {
                final SubscriptionBinding binding = (SubscriptionBinding) this.receiver;
                final SubscriptionDialogFragment fragment = (SubscriptionDialogFragment) this.payload;
                final Activity activity = (Activity) args;
                final Function1 it = SubscriptionDialogFragment.dismissListener;
                d0_2.t(binding, "$this_bindClickListeners");
                d0_2.t(fragment, "this$0");
                d0_2.t(activity, "it");
                // Both events are logged before the selected product is checked, so they are
                // recorded even when no purchase flow starts.
                ViewBinder.logEvent("SUBSCRIPTION_SCREEN", "CONTINUE_" + SubscriptionDialogFragment.tag, true);
                ViewBinder.logEvent("SUBSCRIPTION_CONTINUE", "CONTINUE", true);
                // A checked auto-renew box selects the monthly product and an unchecked one
                // selects the yearly product. If the chosen product is null, nothing past the
                // logging happens.
                ProductDetails selectedPackage = ((AppCompatCheckedTextView) binding.planBinding.autoRenewCheck).isChecked()
                        ? fragment.monthlyBilling
                        : fragment.yearlyBilling;
                if (selectedPackage != null) {
                    BillingViewState value = (BillingViewState) fragment.viewModel.getValue();
                    // Dereferencing value makes a null view state throw here, before any offer is
                    // examined.
                    value.getClass();
                    Iterable offerDetails1 = selectedPackage.getSubscriptionOfferDetails();
                    List offerDetails2 = null;
                    if (offerDetails1 != null) {
                        String lowerCase = "".toLowerCase(Locale.ROOT);
                        d0_2.s(lowerCase, "toLowerCase(...)");
                        // The list stays null when the product has no subscription offers, which
                        // leaves offerId null and skips the purchase launch.
                        offerDetails2 = new ArrayList();
                        Iterator it2 = offerDetails1.iterator();
                        while (it2.hasNext()) {
                            ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) it2.next();
                            // No tag asked for: every offer is eligible.
                            if (lowerCase.isEmpty() || subscriptionOffer.getOfferTags().contains(lowerCase)) {
                                offerDetails2.add(subscriptionOffer);
                            }
                        }
                    }
                    // Picks the offer token of the offer with the cheapest pricing phase.
                    String offerId = null;
                    if (offerDetails2 != null) {
                        // For example, offer A has phases [0, 4990000] and offer B has [1990000].
                        // A's first phase 0 beats MAX_VALUE and takes A's token. Nothing later is
                        // strictly lower, so A wins. On equal prices the first offer seen is kept.
                        int i = Integer.MAX_VALUE;
                        String offerToken = new String();
                        if (!offerDetails2.isEmpty()) {
                            Iterator it3 = offerDetails2.iterator();
                            while (it3.hasNext()) {
                                ProductDetails.SubscriptionOfferDetails offer2 = (ProductDetails.SubscriptionOfferDetails) it3.next();
                                Iterator it4 = offer2.getPricingPhases().getPricingPhaseList().iterator();
                                while (it4.hasNext()) {
                                    long priceAmountMicros = ((ProductDetails.PricingPhase) it4.next()).getPriceAmountMicros();
                                    if (priceAmountMicros < i) {
                                        i = (int) priceAmountMicros;
                                        offerToken = offer2.getOfferToken();
                                    }
                                }
                            }
                        }
                        offerId = offerToken;
                    }
                    // The library checks the parameters and launches the store's purchase screen; the result comes back
                    // to BillingManager.onPurchasesUpdated.
                    if (offerId != null) {
                        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(selectedPackage).setOfferToken(offerId).build())).build();
                        value.billingManager.billingClient.launchBillingFlow(activity, params);
                    }
                }
                break;
            }
            case 1: {
                final FileOptionsBottomSheet this$0 = (FileOptionsBottomSheet) this.receiver;
                final View view = (View) this.payload;
                final DeletionItem it = (DeletionItem) args;
                final Function1 uiCallback = FileOptionsBottomSheet.actionCallback;
                d0_2.t(this$0, "this$0");
                d0_2.t(it, "it");
                // Both jobs are launched on the process scope: the sheet was dismissed (its scope
                // cancelled) before the user confirmed. The deletion item is only null-checked
                // and not used.
                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(androidx.lifecycle.ProcessLifecycleOwner.Companion.get()), kotlinx.coroutines.Dispatchers.getIO(), null,
                                new DeleteDocumentCoroutine(this$0, null),
                                2);
                // The two launches are independent, so nothing makes this main-thread job wait for
                // the IO deletion job to finish.
                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(androidx.lifecycle.ProcessLifecycleOwner.Companion.get()), kotlinx.coroutines.Dispatchers.getMain(), null,
                                new DeleteFileAction(view, this$0, null),
                                2);
                break;
            }
            case 2: {
                final View root = (View) this.receiver;
                final ReaderBottomSheet this$0 = (ReaderBottomSheet) this.payload;
                final DeletionItem it = (DeletionItem) args;
                final LazyDependencyViewModel uiCallback = ReaderBottomSheet.viewModel;
                d0_2.t(this$0, "this$0");
                d0_2.t(it, "it");
                // When no callback is registered, the whole case does nothing: no log, no removal
                // and no notification.
                Function2 callback = ReaderBottomSheet.callback;
                if (callback != null) {
                    // Name, size and MIME type are all read from the static
                    // ReaderBottomSheet.file, which the removal below also uses.
                    app.utils.AppUtils.logMessage("BottomSheetReader: ", "deletingFile > name=" + ReaderBottomSheet.file.getFileName()
                            + " & size=" + ReaderBottomSheet.file.getFileSize() + " & mimeType=" + ReaderBottomSheet.file.getFileMimeType(), true);
                    // A null context skips only the removal. The callback below still reports
                    // DELETE with TRUE.
                    Context baseContext = root.getContext();
                    if (baseContext != null) {
                        DocumentsModel currentDoc = ReaderBottomSheet.file;
                        DocumentsViewModel actions = this$0.getFileActions();
                        String detection = ReaderBottomSheet.file.getFileMimeType();
                        actions.getClass();
                        actions.needsReload = true; // the lists reload when the user returns
                        // The file type passed to removal is derived from the file's MIME type
                        // through DocumentsViewModel.getFileType.
                        app.launcher.CoroutineLauncher.removeDocument(baseContext, currentDoc, DocumentsViewModel.getFileType(detection));
                    }
                    callback.invoke(ActionType.DELETE, Boolean.TRUE);
                }
                break;
            }
            case 3: {
                final SortViewModel this$0 = (SortViewModel) this.receiver;
                final NativeAdBinding binding = (NativeAdBinding) this.payload;
                final Activity activity = (Activity) args;
                final int localRequestCode = SortViewModel.REQUEST_CODE;
                d0_2.t(this$0, "this$0");
                d0_2.t(binding, "$this_bindViews");
                d0_2.t(activity, "it");
                // The exit native ad is read from the DocumentsViewModel held by the prefs lazy
                // value, not from the binding.
                Object nativeAd = ((DocumentsViewModel) this$0.prefs.getValue()).exitNativeAd;

                // When an ad is loaded, premium users get the ad view hidden and
                // others get it filled in the LARGE style. When no ad is loaded, the title is
                // clicked programmatically instead.
                if (nativeAd != null) {
                    // The premium status is read at the moment of the tap, so a status change
                    // applies to the next display.
                    boolean feedValue = AppPreferences.isPremium();
                    NativeAdView nativeAdView = binding.nativeAdView;
                    if (!feedValue) {
                        d0_2.s(nativeAdView, "unAdView");
                        app.utils.AppUtils.bindNativeAd(nativeAd, nativeAdView, null, NativeAdSize.LARGE, true);
                    } else {
                        d0_2.s(nativeAdView, "unAdView");
                        nativeAdView.setVisibility(View.GONE);
                    }
                } else {
                    // Runs whatever click listener the title view has, as if the user had tapped
                    // it.
                    binding.titleText.performClick();
                }
                break;
            }
            case 4: {
                final ViewPdf this$0 = (ViewPdf) this.receiver;
                final PdfViewerBinding binding = (PdfViewerBinding) this.payload;
                final View it = (View) args;
                final int statusBarMode = ViewPdf.viewerFlag;
                d0_2.t(this$0, "this$0");
                d0_2.t(binding, "$this_apply");
                d0_2.t(it, "it");

                // Without storage permission, the tap shows the update dialog and the viewer
                // mode stays as it is. A locked pdfView ignores the tap entirely.
                if (!app.utils.AppUtils.hasStoragePermission(this$0)) {
                    boolean pendingUpdate = AppFlags.debugEnabled;
                    // The dialog is created with a ViewPdfAction bound to this activity.
                    UpdateDialogManager.createDialog(false, false, new ViewPdfAction(this$0, 14), 3)
                            .show(this$0.s(), null);
                } else if (!binding.pdfView.isLocked) {
                    // Toggles between full screen (toolbar hidden) and normal mode.
                    try {
                        // The toolbar state comes from the activity's current binding, while the
                        // lock check above used the captured binding.
                        PdfViewerBinding currentBinding = this$0.getBinding();
                        // A visible toolbar means this tap enters
                        // full screen, and a hidden one means it leaves it.
                        boolean toolbarPreviouslyVisible = currentBinding.toolbarBinding.toolbarHolder.getVisibility() == View.VISIBLE;
                        ToolbarBinding tools = currentBinding.toolbarBinding;
                        View scrollView = currentBinding.pdfView;
                        if (toolbarPreviouslyVisible) {
                            // The same window flag is added here and cleared in the other branch,
                            // so two taps return the window to its starting flags.
                            this$0.getWindow().addFlags(512);
                            // Each branch sets its own system UI visibility value on pdfView,
                            // replacing the previous value rather than combining with it.
                            scrollView.setSystemUiVisibility(4615);
                            Toolbar toolbarBinding = tools.toolbarHolder;
                            d0_2.s(toolbarBinding, "toolbar");
                            // Hiding goes through AppUtils.gone, while the other branch sets
                            // VISIBLE directly. The visibility check above relies on these two
                            // states.
                            app.utils.AppUtils.gone(toolbarBinding);
                        } else {
                            this$0.getWindow().clearFlags(512);
                            scrollView.setSystemUiVisibility(1536);
                            Toolbar toolbarBinding = tools.toolbarHolder;
                            d0_2.s(toolbarBinding, "toolbar");
                            toolbarBinding.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        app.utils.AppUtils.logMessage("AnimatorLog", "exception: " + e.getMessage(), false);
                    }
                }
                break;
            }
            case 5: {
                final HomeFragment this$0 = (HomeFragment) this.receiver;
                final FilesCounter counter = (FilesCounter) this.payload;
                final Activity activity = (Activity) args;
                final boolean dashboardReadyFlag = HomeFragment.isActive;
                d0_2.t(this$0, "this$0");
                d0_2.t(activity, "activity");
                MainBinding mainBinding = this$0.binding;
                // With a null fragment binding, none of the counters is updated and the counter
                // values are ignored.
                if (mainBinding != null) {
                    DocumentFormatsBinding formatBinding = mainBinding.menuBinding;
                    // Each of the five format counts is formatted through
                    // ye.UiHelpers.filesCountLabel with the activity before being shown.
                    formatBinding.docxCount.setText(ye.UiHelpers.filesCountLabel(activity, counter.getDocxFiles()));
                    formatBinding.pdfCount.setText(ye.UiHelpers.filesCountLabel(activity, counter.getPdfFiles()));
                    formatBinding.xlsCount.setText(ye.UiHelpers.filesCountLabel(activity, counter.getXlsFiles()));
                    formatBinding.pptCount.setText(ye.UiHelpers.filesCountLabel(activity, counter.getPptFiles()));
                    formatBinding.txtCount.setText(ye.UiHelpers.filesCountLabel(activity, counter.getTxtFiles()));
                }
                break;
            }
            case 6: {
                final HomeFragment this$0 = (HomeFragment) this.receiver;
                final RecentFilesEntity recentFilesEntity = (RecentFilesEntity) this.payload;
                final Activity activity = (Activity) args;
                final boolean dashboardReadyFlag = HomeFragment.isActive;
                d0_2.t(this$0, "this$0");
                d0_2.t(recentFilesEntity, "$recentFilesEntity");
                d0_2.t(activity, "it");
                // The activity is cast to AppCompatActivity, so a plain Activity fails here. Two
                // RecentFileClickAction instances, variants 0 and 1, go in separate callback
                // positions, and AdManager decides which of them runs for the INTER_RECENT
                // placement.
                AdManager.showFromActivity(
                        AdManager.INSTANCE,
                        (androidx.appcompat.app.AppCompatActivity) activity,
                        AdConfigManager.INTER_RECENT,
                        new RecentFileClickAction(this$0, recentFilesEntity, 0),
                        null,
                        new RecentFileClickAction(this$0, recentFilesEntity, 1),
                        248
                );
                break;
            }
            default: {
                final AdRepositoryImpl this$0 = (AdRepositoryImpl) this.receiver;
                final Function0 callback = (Function0) this.payload;
                final RemoteConfigModel remoteConfigModel1 = (RemoteConfigModel) args;
                final HashMap cachedRemoteConfig = AdRepositoryImpl.cache;
                d0_2.t(this$0, "this$0");
                d0_2.t(callback, "$callback");
                d0_2.t(remoteConfigModel1, "remoteConfigModel1");
                // Only a debug log. The three values printed come from getAdConfigModel and
                // getHomeAdPlacementAd on the fetched model.
                AdEventLogger.debug("Remote config fetched adConfigModel: "
                        + remoteConfigModel1.getAdConfigModel()
                        + " and abTestingValue: "
                        + remoteConfigModel1.getAdConfigModel()
                        + "and homeAdPlacement: "
                        + remoteConfigModel1.getHomeAdPlacementAd());
                // The model is stored before the callback runs, so code reached from the callback
                // already sees the new config.
                this$0.setRemoteConfigModel(remoteConfigModel1);
                callback.invoke();
                break;
            }
        }
        return result;
    }
}
