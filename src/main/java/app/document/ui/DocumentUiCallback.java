/*
 * Bundles several unrelated callbacks behind one Function1 and picks the behaviour by caseId,
 * using up to three values captured at construction plus the value passed to invoke. Case 0 fills
 * the annual and monthly plan cards of a subscription dialog from a map of Play Billing product
 * details. Cases 1 and 2 delete a list of documents, from the details screen or from the home
 * list, and then refresh the screen. Case 3 reacts to search text, and any other caseId resolves a
 * Uri to a file path. Each case casts its arguments to fixed types, so the constructor's argument
 * order must match the chosen case, and every case that completes returns Unit.
 */
package app.document.ui;

import android.app.Activity;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.config.HomeViewModel;
import app.binding.DocumentDetailsBinding;
import app.binding.MainBinding;
import app.deletion.DeletionItem;
import app.documents.coroutines.DocumentsViewModel;
import app.files.ResolveUriToFileJobKt;
import app.home.HomeFragment;
import app.launcher.CoroutineLauncher;
import app.nativead.ViewBinder;
import app.subscription.PlanBinding;
import app.subscription.SubscriptionBinding;
import app.ui.callbacks.DeletePageDetailsTask;
import app.ui.callbacks.DocumentDetailsRefreshContinuation;
import app.utils.AppUtils;

import kotlin.Unit;

import com.android.billingclient.api.ProductDetails;
import com.weldaren.views.activities.DocumentDetails;
import com.garvinia.models.DocumentsModel;


import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;

import qc.d0_2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

/**
 * The class keeps no mutable state; each instance holds one fixed case and its captured arguments
 * for its whole life.
 */
public final class DocumentUiCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch in invoke: 0, 1, 2 and 3 each have their own branch, and every
     * other value falls through to the Uri-resolving default.
     */
    public final int caseId;
    /**
     * The three captured arguments have no fixed type; their meaning depends on caseId, and invoke
     * casts them to that case's types.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Arguments are stored in the order given, so a caller must pass them in the order the chosen
     * case expects. A value of the wrong type only fails later, with a ClassCastException inside
     * invoke.
     */
    public DocumentUiCallback(int i, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        // The captured fields are read in reverse order: obj4 is firstArg, obj3 is secondArg, obj2
        // is thirdArg, and obj is the argument to invoke.
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        // Each case is a separate callback with its own captured arguments
        switch (i) {
            case 0:
                Map map = (Map) obj4;
                SubscriptionDialogFragment subscriptionFragment = (SubscriptionDialogFragment) obj3;
                SubscriptionBinding subscriptionBinding = (SubscriptionBinding) obj2;
                Activity activity = (Activity) obj;
                d0_2.t(map, "$map");
                d0_2.t(subscriptionFragment, "this$0");
                d0_2.t(subscriptionBinding, "$this_bindObservers");
                d0_2.t(activity, "it");
                // Logs how many products the billing lookup returned, which can be fewer than the
                // two keys read below.
                String str = "pp size: " + map.size();
                d0_2.t(str, "message");
                ViewBinder.logMessage("DocumentReaderTag", str, false);
                // A missing "annual_sub" entry leaves the annual card untouched but still lets the
                // monthly card be filled below.
                ProductDetails productDetailsInfo = (ProductDetails) map.get("annual_sub");
                // This fallback price is shared by both cards. The annual branch repeats it as a
                // literal, but the monthly branch reassigns this variable. Each reassignment sits
                // in its own if/else arm, so at most one of them runs.
                String string = "Rs 7,000";
                if (productDetailsInfo != null) {
                    // The product is stored on the fragment before its offers are checked, so it
                    // is kept even when no price can be shown.
                    subscriptionFragment.yearlyBilling = productDetailsInfo;
                    List arrayList = productDetailsInfo.getSubscriptionOfferDetails();
                    Integer valueOf;
                    if (arrayList != null) {
                        // Counts the offers whose "a" is set; an overflowing count is reported
                        int offerCount = 0;
                        for (Object offer : arrayList) {
                            if (((ProductDetails.SubscriptionOfferDetails) offer).getOfferId() != null && ++offerCount < 0) {
                                com.google.android.play.core.appupdate.b_2.j0();
                                throw null;
                            }
                        }
                        // valueOf stays null when the offer list is null. Null and zero both lead
                        // to the plain-price layout below, and any positive count leads to the
                        // trial-and-discount layout.
                        valueOf = offerCount;
                    } else {
                        valueOf = null;
                    }
                    // Only the first offer's pricing phases drive the card. An empty offer list
                    // leaves the card as laid out in XML.
                    if (arrayList != null && arrayList.size() > 0) {
                        ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) arrayList.get(0);
                        if (subscriptionOffer != null) {
                            ProductDetails.PricingPhases constraintsList = subscriptionOffer.getPricingPhases();
                            if (constraintsList != null) {
                                List list = constraintsList.getPricingPhaseList();
                                if (list != null) {
                                    PlanBinding planBinding = subscriptionBinding.annualPlan;
                                    // With no counted offers, the card shows phase 0's price
                                    // followed by the per-year text, for example "X/" plus the
                                    // per_year string. The fallback price is used when the phase
                                    // or its price is null.
                                    if (valueOf == null || valueOf.intValue() <= 0) {
                                        TextView textView = planBinding.price;
                                        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) list.get(0);
                                        String formattedPrice;
                                        if (pricingPhase == null || (formattedPrice = pricingPhase.getFormattedPrice()) == null) {
                                            formattedPrice = "Rs 7,000";
                                        }
                                        textView.setText(ViewBinder.formatString("%s/%s", formattedPrice, subscriptionFragment.getString(R.string.per_year)));
                                    } else {
                                        // The discount needs a third phase: phase 1 is treated as
                                        // the offer price and phase 2 as the full price. With two
                                        // or fewer phases, no discount is shown, but the trial and
                                        // price lines below are still set.
                                        if (list.size() > 2) {
                                            ProductDetails.PricingPhase pricingPhase2 = (ProductDetails.PricingPhase) list.get(1);
                                            double d = pricingPhase2.getPriceAmountMicros();
                                            double d2 = ((ProductDetails.PricingPhase) list.get(2)).getPriceAmountMicros();
                                            // Worked example: phase 1 at 3,500,000 micros and
                                            // phase 2 at 7,000,000 micros give d3 = 50.0 and
                                            // savePercent = 50, so the badge reads the save text
                                            // followed by " 50%".
                                            double d3 = (d / d2) * 100.0d;
                                            int savePercent = 100 - ((int) d3);
                                            // The badge is shown only when the ratio is between 1
                                            // and 99 percent once truncated. A free phase 1 gives
                                            // 0. A phase 1 at or above phase 2 gives 100 or more,
                                            // so savePercent is 0 or less. Both hide the badge.
                                            if (((int) d3) > 0 && savePercent > 0) {
                                                View view = planBinding.discountPercent;
                                                d0_2.s(view, "tvDiscountPercent");
                                                view.setVisibility(View.VISIBLE);
                                                String formatString = ViewBinder.formatString(subscriptionFragment.getString(R.string.save) + " %d%%", Integer.valueOf(savePercent));
                                                planBinding.discountPercent.setText(formatString);
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) planBinding.originalPrice;
                                                d0_2.q(appCompatTextView);
                                                appCompatTextView.setVisibility(View.VISIBLE);
                                                // OR-ing the flag in keeps the view's other paint
                                                // flags and strikes out the original price.
                                                appCompatTextView.setPaintFlags(appCompatTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                // The struck-out text is phase 2's formatted price,
                                                // so the full price appears next to the offer price.
                                                appCompatTextView.setText(((ProductDetails.PricingPhase) list.get(2)).getFormattedPrice());
                                            }
                                        }
                                        // The trial label becomes visible whenever at least one
                                        // offer was counted, even if the discount was skipped.
                                        View view2 = (AppCompatTextView) planBinding.trial;
                                        d0_2.s(view2, "tvTrial");
                                        view2.setVisibility(View.VISIBLE);
                                        TextView textView2 = (AppCompatTextView) planBinding.trial;
                                        String string2 = subscriptionFragment.getString(R.string.days_free_trial);
                                        d0_2.s(string2, "getString(...)");
                                        ProductDetails.PricingPhase pricingPhase3 = (ProductDetails.PricingPhase) list.get(0);
                                        String str2;
                                        int trialDays;
                                        // The trial length comes from phase 0's billing period
                                        // string. The count falls back to 3 days when that phase
                                        // or its period is null.
                                        if (pricingPhase3 != null && (str2 = pricingPhase3.getBillingPeriod()) != null) {
                                            trialDays = ViewBinder.getTrialDays(str2);
                                        } else {
                                            trialDays = 3;
                                        }
                                        // The days_free_trial resource is used as a format
                                        // pattern, with the day count as its single argument.
                                        textView2.setText(ViewBinder.formatString(string2, Integer.valueOf(trialDays)));
                                        TextView textView3 = planBinding.price;
                                        // Here the main price is phase 1's price with no per-year
                                        // suffix. The list must therefore hold at least two phases
                                        // whenever an offer is counted.
                                        ProductDetails.PricingPhase pricingPhase4 = (ProductDetails.PricingPhase) list.get(1);
                                        String formattedPrice2;
                                        if (pricingPhase4 == null || (formattedPrice2 = pricingPhase4.getFormattedPrice()) == null) {
                                            formattedPrice2 = "Rs 7,000";
                                        }
                                        textView3.setText(ViewBinder.formatString("%s", formattedPrice2));
                                    }
                                }
                            }
                        }
                    }
                }
                // The monthly card repeats the annual logic step for step, but uses monthlyPlan,
                // the "monthly_sub" product and the per_month text.
                ProductDetails productDetailsInfo2 = (ProductDetails) map.get("monthly_sub");
                if (productDetailsInfo2 != null) {
                    // As with the annual plan, the product is stored before its offers are
                    // checked.
                    subscriptionFragment.monthlyBilling = productDetailsInfo2;
                    List arrayList2 = productDetailsInfo2.getSubscriptionOfferDetails();
                    Integer valueOf3;
                    if (arrayList2 != null) {
                        // Counts the offers whose "a" is set; an overflowing count is reported
                        int offerCount2 = 0;
                        for (Object offer2 : arrayList2) {
                            if (((ProductDetails.SubscriptionOfferDetails) offer2).getOfferId() != null && ++offerCount2 < 0) {
                                com.google.android.play.core.appupdate.b_2.j0();
                                throw null;
                            }
                        }
                        valueOf3 = offerCount2;
                    } else {
                        valueOf3 = null;
                    }
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        ProductDetails.SubscriptionOfferDetails subscriptionOffer2 = (ProductDetails.SubscriptionOfferDetails) arrayList2.get(0);
                        if (subscriptionOffer2 != null) {
                            ProductDetails.PricingPhases constraintsList2 = subscriptionOffer2.getPricingPhases();
                            if (constraintsList2 != null) {
                                List list2 = constraintsList2.getPricingPhaseList();
                                if (list2 != null) {
                                    PlanBinding planBinding2 = subscriptionBinding.monthlyPlan;
                                    // Same layout choice as the annual card. Null or zero counted
                                    // offers give phase 0's price with the per-month suffix.
                                    if (valueOf3 == null || valueOf3.intValue() <= 0) {
                                        TextView textView4 = planBinding2.price;
                                        ProductDetails.PricingPhase pricingPhase5 = (ProductDetails.PricingPhase) list2.get(0);
                                        String formattedPrice3;
                                        if (pricingPhase5 != null && (formattedPrice3 = pricingPhase5.getFormattedPrice()) != null) {
                                            string = formattedPrice3;
                                        }
                                        textView4.setText(ViewBinder.formatString("%s/%s", string, subscriptionFragment.getString(R.string.per_month)));
                                    } else {
                                        if (list2.size() > 2) {
                                            ProductDetails.PricingPhase pricingPhase6 = (ProductDetails.PricingPhase) list2.get(1);
                                            double d5 = pricingPhase6.getPriceAmountMicros();
                                            double d6 = ((ProductDetails.PricingPhase) list2.get(2)).getPriceAmountMicros();
                                            // The same ratio as the annual card: phase 1 over
                                            // phase 2, times 100, truncated, with savePercent as
                                            // the remainder to 100.
                                            double d7 = (d5 / d6) * 100.0d;
                                            int savePercent2 = 100 - ((int) d7);
                                            if (((int) d7) > 0 && savePercent2 > 0) {
                                                View view3 = planBinding2.discountPercent;
                                                d0_2.s(view3, "tvDiscountPercent");
                                                view3.setVisibility(View.VISIBLE);
                                                String formatString2 = ViewBinder.formatString(subscriptionFragment.getString(R.string.save) + " %d%%", Integer.valueOf(savePercent2));
                                                planBinding2.discountPercent.setText(formatString2);
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) planBinding2.originalPrice;
                                                d0_2.q(appCompatTextView2);
                                                appCompatTextView2.setVisibility(View.VISIBLE);
                                                appCompatTextView2.setPaintFlags(appCompatTextView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                appCompatTextView2.setText(((ProductDetails.PricingPhase) list2.get(2)).getFormattedPrice());
                                            }
                                        }
                                        View view4 = (AppCompatTextView) planBinding2.trial;
                                        d0_2.s(view4, "tvTrial");
                                        view4.setVisibility(View.VISIBLE);
                                        TextView textView5 = (AppCompatTextView) planBinding2.trial;
                                        String string3 = subscriptionFragment.getString(R.string.days_free_trial);
                                        d0_2.s(string3, "getString(...)");
                                        ProductDetails.PricingPhase pricingPhase7 = (ProductDetails.PricingPhase) list2.get(0);
                                        String str3;
                                        int trialDays2;
                                        // Trial days again come from phase 0's billing period,
                                        // with a fallback of 3 days.
                                        if (pricingPhase7 != null && (str3 = pricingPhase7.getBillingPeriod()) != null) {
                                            trialDays2 = ViewBinder.getTrialDays(str3);
                                        } else {
                                            trialDays2 = 3;
                                        }
                                        textView5.setText(ViewBinder.formatString(string3, Integer.valueOf(trialDays2)));
                                        TextView textView6 = planBinding2.price;
                                        ProductDetails.PricingPhase pricingPhase8 = (ProductDetails.PricingPhase) list2.get(1);
                                        String formattedPrice5;
                                        // This arm never ran the assignment at 205, so the shared
                                        // variable still holds the fallback price unless phase 1
                                        // has a formatted price.
                                        if (pricingPhase8 != null && (formattedPrice5 = pricingPhase8.getFormattedPrice()) != null) {
                                            string = formattedPrice5;
                                        }
                                        textView6.setText(ViewBinder.formatString("%s", string));
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            // Called after the user confirms a delete on the document details screen. firstArg
            // holds the selected documents, secondArg the screen and thirdArg its binding.
            case 1:
                ArrayList arrayList3 = (ArrayList) obj4;
                DocumentDetails documentDetails = (DocumentDetails) obj3;
                DocumentDetailsBinding documentDetailsBinding = (DocumentDetailsBinding) obj2;
                DeletionItem deletionItem = (DeletionItem) obj;
                d0_2.t(arrayList3, "$deleteFiles");
                d0_2.t(documentDetails, "this$0");
                d0_2.t(documentDetailsBinding, "$this_bindClickListeners");
                d0_2.t(deletionItem, "it");
                documentDetails.getRepository().needsReload = true; // home reloads when the user returns
                Iterator it = ((Iterable) arrayList3).iterator();
                while (it.hasNext()) {
                    DocumentsModel documentsModel = (DocumentsModel) it.next();
                    // Each document gets its own coroutine on the IO dispatcher, tied to the
                    // screen's lifecycle scope, so deletions for several files run independently.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(documentDetails), Dispatchers.getIO(), null, new DeletePageDetailsTask(documentDetails, documentsModel, null), 2);
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentDetails);
                // The refresh is launched on the main dispatcher right after the delete jobs are
                // started. It does not wait for them here.
                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), null, new DocumentDetailsRefreshContinuation(documentDetails, documentDetailsBinding, null), 2);
                return unit;
            // Called after the user confirms a delete from the home list. firstArg holds the
            // selected documents, secondArg the home fragment and thirdArg the activity.
            case 2:
                ArrayList arrayList4 = (ArrayList) obj4;
                HomeFragment homeFragment = (HomeFragment) obj3;
                Activity activity2 = (Activity) obj2;
                DeletionItem deletionItem2 = (DeletionItem) obj;
                d0_2.t(arrayList4, "$deleteFiles");
                d0_2.t(homeFragment, "this$0");
                d0_2.t(activity2, "$activity");
                d0_2.t(deletionItem2, "it");
                Iterator it2 = ((Iterable) arrayList4).iterator();
                while (it2.hasNext()) {
                    DocumentsModel documentsModel2 = (DocumentsModel) it2.next();
                    // For each document, an IO coroutine deletes it, and removeDocument is called
                    // with a file type worked out from the document's MIME type by the view model.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), Dispatchers.getIO(), null, new DeleteDocumentTask(homeFragment, documentsModel2, null), 2);
                    DocumentsViewModel documentsViewModel = (DocumentsViewModel) homeFragment.sessionState.getValue();
                    String fileMimeType = documentsModel2.getFileMimeType();
                    documentsViewModel.getClass();
                    CoroutineLauncher.removeDocument(activity2, documentsModel2, DocumentsViewModel.getFileType(fileMimeType));
                }
                RecyclerView.Adapter adapter = homeFragment.documentAdapter;
                // If the adapter was never set, the callback stops here by throwing, so neither
                // the redraw nor the reload runs.
                if (adapter == null) {
                    d0_2.W0("documentAdapter");
                    throw null;
                }
                // Redraws every row currently held, then loadDocuments fetches the list again to
                // reflect the deletions.
                adapter.notifyItemRangeChanged(0, homeFragment.documents.size());
                homeFragment.loadDocuments();
                return unit;
            // Runs on each search text change. firstArg is the typed text, which may be null,
            // secondArg the screen binding and thirdArg the home fragment.
            case 3:
                CharSequence charSequence = (CharSequence) obj4;
                MainBinding mainBinding = (MainBinding) obj3;
                HomeFragment homeFragment2 = (HomeFragment) obj2;
                Activity activity3 = (Activity) obj;
                d0_2.t(mainBinding, "$this_apply");
                d0_2.t(homeFragment2, "this$0");
                d0_2.t(activity3, "it");
                // Null or whitespace-only text counts as empty. For example, "  " trims to length
                // 0 and takes the clear branch.
                if ((charSequence != null ? StringsKt.trim(charSequence).length() : 0) > 0) {
                    View appCompatImageView = mainBinding.iconTwo;
                    d0_2.s(appCompatImageView, "ivClear");
                    appCompatImageView.setVisibility(View.VISIBLE);
                    // While a reload is already running, only the clear icon changes, and no new
                    // search is started.
                    if (!homeFragment2.isReloading) {
                        HomeViewModel viewModel = homeFragment2.getViewModel();
                        MainBinding mainBinding2 = homeFragment2.binding;
                        // Without a current binding, the spinner and empty-state updates are
                        // skipped, but the query is still stored and the reload still runs.
                        if (mainBinding2 != null) {
                            View view5 = mainBinding2.progressSpinner;
                            d0_2.s(view5, "progressCircular");
                            view5.setVisibility(View.VISIBLE);
                            ConstraintLayout constraintLayout = mainBinding2.sortBinding.clEmpty;
                            d0_2.s(constraintLayout, "clEmpty");
                            AppUtils.goneView(constraintLayout);
                        }
                        // The query is stored untrimmed, so leading and trailing spaces reach the
                        // search as typed.
                        viewModel.searchQuery.setValue(String.valueOf(charSequence));
                        homeFragment2.reloadDocuments();
                    }
                } else {
                    // Clearing the text hides the clear icon and brings back the list stashed
                    // when search began. The stored query is left as it was.
                    View appCompatImageView2 = mainBinding.iconTwo;
                    d0_2.s(appCompatImageView2, "ivClear");
                    AppUtils.goneView(appCompatImageView2);
                    if (!homeFragment2.isReloading) {
                        // A fresh ArrayList copy is passed, so later changes to pendingDocuments
                        // do not alter the list being shown.
                        homeFragment2.showDocuments(new ArrayList(homeFragment2.pendingDocuments));
                    }
                }
                return unit;
            // Resolves a content Uri to a real file path. firstArg is the host activity, secondArg
            // the Uri, thirdArg the four-argument callback, and the invoke argument a String that
            // is passed along.
            default:
                androidx.appcompat.app.AppCompatActivity host = (androidx.appcompat.app.AppCompatActivity) obj4;
                Uri uri = (Uri) obj3;
                Function4 pathCallback = (Function4) obj2;
                String str4 = (String) obj;
                d0_2.t(host, "$this_findRealPath");
                d0_2.t(pathCallback, "$callback");
                d0_2.t(str4, "it");
                try {
                    // The work runs in the activity's scope. The resolver receives the callback's
                    // invoke method as a function reference and reports its result through it.
                    AppUtils.launchInActivityScope(host, (scope, completion) -> ResolveUriToFileJobKt.resolveUriToFile(scope, host, str4, uri, pathCallback::invoke, completion));
                } catch (Exception e) {
                    // An exception thrown while starting the job is logged under the "MergeLogs"
                    // tag and its stack trace printed, and the callback still returns Unit.
                    AppUtils.logMessage("MergeLogs", "handlerViaRealPath: Exception: " + e.getMessage(), false);
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
