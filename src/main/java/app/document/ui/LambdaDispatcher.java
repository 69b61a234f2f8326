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

import adstyle.NativeAdStyle;

import ads.ui.BillingManager;

import billingstate.BillingViewState;

import app.binding.DocumentFormatsBinding;
import app.binding.MainBinding;
import app.binding.NativeAdBinding;
import app.binding.PdfViewerBinding;
import app.binding.ToolbarBinding;

import app.ui.callbacks.ViewPdfAction;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.z_2;
import com.weldaren.models.FilesCounter;
import com.weldaren.views.activities.ViewPdf;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.dorrodex.newads.remote.RemoteConfigModel;
import com.telnebex.entities.RecentFilesEntity;
import com.garvinia.models.DocumentsModel;

import common.Placeholder;

import app.ads.config.LazyDependencyViewModel;

import app.update.UpdateDialogManager;

import app.div.ViewUtils;

import app.documents.coroutines.DocumentsViewModel;

import events.DeletionItem;

import flags.AppFlags;

import app.home.HomeFragment;
import app.home.RecentFileClickAction;

import java.util.ArrayList;
import java.util.Arrays;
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

import params.ProrationParams;

import app.subscription.SubscriptionBinding;

import app.preferences.AppPreferences;

import qc.d0_2;

import app.documents2.DeleteDocumentCoroutine;
import app.documents2.DeleteFileAction;
import app.documents2.FileOptionsBottomSheet;
import app.documents2.ReaderBottomSheet;
import app.documents2.SortViewModel;

import app.work.VariantHelper;

/**
 * A single Function1 that runs one of several callbacks chosen by branch. receiver and payload
 * hold that callback's captured values, and args is its argument.
 */
public final class LambdaDispatcher implements Function1 {
    public final int branch;

    public final Object receiver;
    public final Object payload;

    /**
     * branch picks the case in invoke; any value outside 0 to 6 runs the default case. receiver
     * and payload must have the types that case casts them to, or invoking throws
     * ClassCastException.
     */
    public LambdaDispatcher(int branch, Object receiver, Object payload) {
        this.branch = branch;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object args) {
        // Every case returns Unit, including the early exits from the billing flow.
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
                ViewBinder.logEvent("SUBSCRIPTION_SCREEN", "CONTINUE_" + SubscriptionDialogFragment.tag, true);
                ViewBinder.logEvent("SUBSCRIPTION_CONTINUE", "CONTINUE", true);
                // A checked auto-renew box selects the monthly product, and an unchecked one the
                // yearly product. A null selection ends the click with only the two events logged.
                ProductDetails selectedPackage = ((AppCompatCheckedTextView) binding.planBinding.autoRenewCheck).isChecked()
                        ? fragment.monthlyBilling
                        : fragment.yearlyBilling;
                if (selectedPackage != null) {
                    BillingViewState value = (BillingViewState) fragment.viewModel.getValue();
                    // getClass() forces a NullPointerException here if there is no state, before
                    // any billing work starts.
                    value.getClass();
                    Iterable offerDetails1 = selectedPackage.h;
                    // offerDetails2 stays null when the product has no offer list. That leaves
                    // offerId null, and the click then does nothing further.
                    List offerDetails2 = null;
                    if (offerDetails1 != null) {
                        String lowerCase = "".toLowerCase(Locale.ROOT);
                        d0_2.s(lowerCase, "toLowerCase(...)");
                        offerDetails2 = ce.m_2.v1(ce.o_2.b);
                        Iterator it2 = offerDetails1.iterator();
                        while (it2.hasNext()) {
                            ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) it2.next();
                            if (subscriptionOffer.d.contains(lowerCase)) {
                                offerDetails2.add(subscriptionOffer);
                            }
                        }
                    }
                    // Picks the offer token of the offer with the cheapest pricing phase.
                    String offerId = null;
                    if (offerDetails2 != null) {
                        // i starts at Integer.MAX_VALUE, so any phase priced below it is taken,
                        // and the strict comparison keeps the earliest offer on ties. Prices are
                        // in micros, so 4.99 is 4990000. The cast keeps the value intact because
                        // it is already below i.
                        int i = Integer.MAX_VALUE;
                        String offerToken = new String();
                        if (!offerDetails2.isEmpty()) {
                            Iterator it3 = offerDetails2.iterator();
                            while (it3.hasNext()) {
                                ProductDetails.SubscriptionOfferDetails offer2 = (ProductDetails.SubscriptionOfferDetails) it3.next();
                                Iterator it4 = offer2.c.a.iterator();
                                while (it4.hasNext()) {
                                    long priceAmountMicros = ((ProductDetails.PricingPhase) it4.next()).b;
                                    if (priceAmountMicros < i) {
                                        i = (int) priceAmountMicros;
                                        offerToken = offer2.b;
                                    }
                                }
                            }
                        }
                        // offerId is non-null whenever offerDetails1 was non-null, even if no
                        // phase was found, so the builder below still runs.
                        offerId = offerToken;
                    }
                    BillingFlowParams.Builder billingFlowParamsBuilder = null;
                    if (offerId != null) {
                        billingFlowParamsBuilder = new BillingFlowParams.Builder();
                        VariantHelper builder = new VariantHelper((Placeholder) null);
                        builder.primary = selectedPackage;
                        if (selectedPackage.a() != null) {
                            selectedPackage.a().getClass();
                            builder.secondary = selectedPackage.a().c;
                        }
                        builder.secondary = offerId;
                        zzm.zzc((ProductDetails) builder.primary, "ProductDetails is required for constructing ProductDetailsParams.");
                        zzm.zzc((String) builder.secondary, "offerToken is required for constructing ProductDetailsParams.");

                        List list2 = com.google.android.play.core.appupdate.b_2.B(
                                new BillingFlowParams.ProductDetailsParams(builder));
                        // builder.a always holds exactly one entry here, so the multi-product
                        // checks below see a single product.
                        billingFlowParamsBuilder.a = new ArrayList<>(list2);
                    }
                    if (billingFlowParamsBuilder != null) {
                        boolean containsTrialOffers;
                        ArrayList productDetailsParamsList = billingFlowParamsBuilder.a;
                        if (productDetailsParamsList != null && !productDetailsParamsList.isEmpty()) {
                            containsTrialOffers = true;
                        } else {
                            containsTrialOffers = false;
                        }
                        // Despite its name, this flag only records that the product list is
                        // non-empty; a null or empty list throws.
                        if (!containsTrialOffers) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        } else {
                            BillingFlowParams.ProductDetailsParams productDetailsParams =
                                    (BillingFlowParams.ProductDetailsParams) billingFlowParamsBuilder.a.get(0);
                            // Every entry must be non-null, and all must share the first product's
                            // type unless an entry's own type is play_pass_subs.
                            for (int i = 0; i < billingFlowParamsBuilder.a.size(); i++) {
                                BillingFlowParams.ProductDetailsParams productDetailsParams3 =
                                        (BillingFlowParams.ProductDetailsParams) billingFlowParamsBuilder.a.get(i);
                                if (productDetailsParams3 == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                                if (i != 0) {
                                    if (!productDetailsParams3.a.d.equals(productDetailsParams.a.d)) {
                                        String str = productDetailsParams3.a.d;
                                        if (!str.equals("play_pass_subs")) {
                                            throw new IllegalArgumentException("All products should have same ProductType.");
                                        }
                                    }
                                }
                            }

                            String packageName = productDetailsParams.a.b.optString("packageName");
                            // Every product must share the first product's packageName. The check
                            // is skipped when either the first or the current product is
                            // play_pass_subs.
                            Iterator it2 = billingFlowParamsBuilder.a.iterator();
                            while (it2.hasNext()) {
                                BillingFlowParams.ProductDetailsParams productDetailsParams2 =
                                        (BillingFlowParams.ProductDetailsParams) it2.next();
                                if (!productDetailsParams.a.d.equals("play_pass_subs")
                                        && !productDetailsParams2.a.d.equals("play_pass_subs")
                                        && !packageName.equals(productDetailsParams2.a.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }

                            BillingFlowParams billingFlowParams = new BillingFlowParams();
                            // True only when the first product carries a non-empty packageName.
                            // This later forces the extra-params path.
                            boolean isOfferIdsImproved = containsTrialOffers &&
                                    !((BillingFlowParams.ProductDetailsParams) billingFlowParamsBuilder.a.get(0)).a.b.optString("packageName").isEmpty();
                            billingFlowParams.a = isOfferIdsImproved;
                            // No account or profile id is set, so neither key is added to the buy
                            // intent below.
                            billingFlowParams.c = null;
                            billingFlowParams.d = null;
                            com.android.billingclient.api.g_2 subscriptionUpdateParams = billingFlowParamsBuilder.b;
                            subscriptionUpdateParams.getClass();
                            boolean hasOldSkuData =
                                    !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                            if (hasOldSkuData && hasExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // hasOldSkuData and hasExternalTransactionId are both false here,
                            // since their inputs are null and TextUtils.isEmpty(null) is true. So
                            // this throws unless subscriptionUpdateParams.a is set.
                            if (!subscriptionUpdateParams.a && !hasOldSkuData && !hasExternalTransactionId) {
                                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                            }
                            ProrationParams params = new ProrationParams((com.mbridge.msdk.dycreator.baseview.a_2) null);
                            params.oldSkuPurchaseToken = null;
                            params.replaceProrationMode = subscriptionUpdateParams.b;
                            params.prorationMode = subscriptionUpdateParams.c;
                            params.originalExternalTransactionId = null;
                            billingFlowParams.e = params;
                            // g starts empty and nothing adds to it, so skus below is empty and
                            // the extras are built from the ProductDetails list.
                            billingFlowParams.g = new ArrayList<>();
                            billingFlowParams.b = false;
                            ArrayList list3 = billingFlowParamsBuilder.a;
                            billingFlowParams.f = list3 != null ? zzu.zzj(list3) : zzu.zzk();
                            BillingManager manager = value.billingManager;
                            manager.getClass();
                            BillingClientImpl billingClient = manager.billingClient;
                            billingClient.getClass();
                            // When b() is false, no request is sent. w_2.j is logged and delivered
                            // through g, and the click ends.
                            if (!billingClient.b()) {
                                VariantHelper variantHelper = billingClient.f;
                                BillingResult billingResult = w_2.j;
                                // Each failure path passes its own first number to d0_2.d1 (2, 9,
                                // 18, 19, 20, 21, 3, 4, 5), which keeps the logged counters apart
                                // per cause.
                                variantHelper.logCounter(d0_2.d1(2, 2, billingResult));
                                billingClient.g(billingResult);
                            } else {
                                List skus = new ArrayList<>();
                                skus.addAll((ArrayList) billingFlowParams.g);
                                List<BillingFlowParams.ProductDetailsParams> productDetailsList = (zzu) billingFlowParams.f;
                                ViewUtils.requireNull(zzz.zza(skus, null));
                                BillingFlowParams.ProductDetailsParams firstProductDetailsParams =
                                        (BillingFlowParams.ProductDetailsParams) zzz.zza(productDetailsList, null);
                                ProductDetails productDetails = firstProductDetailsParams.a;
                                String productId = productDetails.c;
                                String productType = productDetails.d;
                                // Products of type subs need the client's i; without it, w_2.l is
                                // delivered and nothing launches.
                                if (productType.equals("subs") && !billingClient.i) {
                                    zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                                    VariantHelper variantHelper = billingClient.f;
                                    BillingResult billingResult = w_2.l;
                                    variantHelper.logCounter(d0_2.d1(9, 2, billingResult));
                                    billingClient.g(billingResult);
                                } else {
                                    // Despite its name, this is true only when no optional field
                                    // is set: no account or profile id, no external transaction
                                    // id, both proration modes 0, and both flags false. Because a
                                    // is true whenever the first product has a package name, such
                                    // products always need the client's k.
                                    boolean extraParamFieldsPopulated =
                                            (String) billingFlowParams.c == null
                                                    && (String) billingFlowParams.d == null
                                                    && ((ProrationParams) billingFlowParams.e).originalExternalTransactionId == null
                                                    && ((ProrationParams) billingFlowParams.e).replaceProrationMode == 0
                                                    && ((ProrationParams) billingFlowParams.e).prorationMode == 0
                                                    && !billingFlowParams.a
                                                    && !billingFlowParams.b;

                                    // A request with any optional field set goes ahead only when
                                    // the client reports k; otherwise the flow ends with w_2.f.
                                    if (extraParamFieldsPopulated || billingClient.k) {
                                        // More than one SKU needs the client's o, otherwise w_2.n
                                        // is delivered.
                                        if (skus.size() <= 1 || billingClient.o) {
                                            // A non-empty product list needs the client's p,
                                            // otherwise w_2.p is delivered.
                                            if (!productDetailsList.isEmpty() && !billingClient.p) {
                                                zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                VariantHelper variantHelper = billingClient.f;
                                                BillingResult billingResult = w_2.p;
                                                variantHelper.logCounter(d0_2.d1(20, 2, billingResult));
                                                billingClient.g(billingResult);
                                            } else {
                                                Future future;
                                                if (billingClient.k) {
                                                    boolean enablePendingPurchases = billingClient.l;
                                                    boolean enableAlternativeBilling = billingClient.s;
                                                    Bundle extraParams = new Bundle();
                                                    extraParams.putString("playBillingLibraryVersion", billingClient.b);
                                                    // prorationMode takes precedence over
                                                    // replaceProrationMode. Both are stored under the
                                                    // same key, and nothing is put when both are 0.
                                                    if (((ProrationParams) billingFlowParams.e).prorationMode != 0) {
                                                        extraParams.putInt("prorationMode", ((ProrationParams) billingFlowParams.e).prorationMode);
                                                    } else if (((ProrationParams) billingFlowParams.e).replaceProrationMode != 0) {
                                                        extraParams.putInt("prorationMode", ((ProrationParams) billingFlowParams.e).replaceProrationMode);
                                                    }
                                                    if (!TextUtils.isEmpty((String) billingFlowParams.c)) {
                                                        extraParams.putString("accountId", (String) billingFlowParams.c);
                                                    }
                                                    if (!TextUtils.isEmpty((String) billingFlowParams.d)) {
                                                        extraParams.putString("obfuscatedProfileId", (String) billingFlowParams.d);
                                                    }
                                                    if (billingFlowParams.b) {
                                                        extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }
                                                    if (!TextUtils.isEmpty((String) ((ProrationParams) billingFlowParams.e).oldSkuPurchaseToken)) {
                                                        extraParams.putString("oldSkuPurchaseToken", (String) ((ProrationParams) billingFlowParams.e).oldSkuPurchaseToken);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putString("oldSkuPurchaseId", null);
                                                    }
                                                    if (!TextUtils.isEmpty((String) ((ProrationParams) billingFlowParams.e).originalExternalTransactionId)) {
                                                        extraParams.putString("originalExternalTransactionId", (String) ((ProrationParams) billingFlowParams.e).originalExternalTransactionId);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putString("paymentsPurchaseParams", null);
                                                    }
                                                    if (enablePendingPurchases) {
                                                        extraParams.putBoolean("enablePendingPurchases", true);
                                                    }
                                                    if (enableAlternativeBilling) {
                                                        extraParams.putBoolean("enableAlternativeBilling", true);
                                                    }
                                                    if (!skus.isEmpty()) {
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        new ArrayList();
                                                        new ArrayList();
                                                        new ArrayList();
                                                        new ArrayList();
                                                        Iterator it5 = skus.iterator();
                                                        if (it5.hasNext()) {
                                                            ViewUtils.requireNull(it5.next());
                                                            throw null;
                                                        }
                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }
                                                        if (skus.size() > 1) {
                                                            ArrayList<String> additionalSkusList = new ArrayList<>(skus.size() - 1);
                                                            ArrayList<String> additionalSkuTypesList = new ArrayList<>(skus.size() - 1);
                                                            if (1 < skus.size()) {
                                                                ViewUtils.requireNull(skus.get(1));
                                                                throw null;
                                                            }
                                                            extraParams.putStringArrayList("additionalSkus", additionalSkusList);
                                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                                                        }
                                                    } else {
                                                        // productDetailsList is never empty here, because
                                                        // the builder list was checked earlier, so the
                                                        // capacity is at least 0. With one product, both
                                                        // additional lists stay empty and are not added to
                                                        // extraParams.
                                                        ArrayList<String> additionalSkusList2 = new ArrayList<>(productDetailsList.size() - 1);
                                                        ArrayList<String> additionalSkuTypesList2 = new ArrayList<>(productDetailsList.size() - 1);
                                                        ArrayList<String> skuDetailsTokens2 = new ArrayList<>();
                                                        ArrayList<String> skuOfferIdsList = new ArrayList<>();
                                                        ArrayList<String> serializedDocIdsList = new ArrayList<>();
                                                        for (int i3 = 0; i3 < productDetailsList.size(); i3++) {
                                                            BillingFlowParams.ProductDetailsParams paramEntry = productDetailsList.get(i3);
                                                            ProductDetails productDetailsInfo = paramEntry.a;
                                                            if (!productDetailsInfo.f.isEmpty()) {
                                                                skuDetailsTokens2.add(productDetailsInfo.f);
                                                            }
                                                            skuOfferIdsList.add(paramEntry.b);
                                                            String serializedDocId = productDetailsInfo.g;
                                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                                serializedDocIdsList.add(serializedDocId);
                                                            }
                                                            // Index 0 is the primary product and only the others
                                                            // count as additional SKUs. Two products give one
                                                            // entry in each list.
                                                            if (i3 > 0) {
                                                                additionalSkusList2.add(productDetailsList.get(i3).a.c);
                                                                additionalSkuTypesList2.add(productDetailsList.get(i3).a.d);
                                                            }
                                                        }
                                                        // Offer tokens are added for every product, but
                                                        // detail tokens and doc ids only when non-empty, so
                                                        // these lists can differ in length.
                                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdsList);

                                                        if (!skuDetailsTokens2.isEmpty()) {
                                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens2);
                                                        }
                                                        if (!serializedDocIdsList.isEmpty()) {
                                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIdsList);
                                                        }
                                                        if (!additionalSkusList2.isEmpty()) {
                                                            extraParams.putStringArrayList("additionalSkus", additionalSkusList2);
                                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypesList2);
                                                        }
                                                    }
                                                    // SKU_OFFER_ID_TOKEN_LIST is put whenever the
                                                    // ProductDetails branch ran. Any such purchase on a
                                                    // client without m stops here with w_2.o and sends
                                                    // no request.
                                                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                                            && !billingClient.m) {
                                                        VariantHelper variantHelper = billingClient.f;
                                                        BillingResult billingResult = w_2.o;
                                                        variantHelper.logCounter(d0_2.d1(21, 2, billingResult));
                                                        billingClient.g(billingResult);
                                                        return result;
                                                    }
                                                    // The first product's package name decides both
                                                    // skuPackageName and whether version 15 can be
                                                    // chosen below.
                                                    boolean isPackageNameSet = !TextUtils.isEmpty(firstProductDetailsParams.a.b.optString("packageName"));
                                                    if (isPackageNameSet) {
                                                        extraParams.putString("skuPackageName", firstProductDetailsParams.a.b.optString("packageName"));
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putString("accountName", null);
                                                    }
                                                    // A null intent is only logged. A PROXY_PACKAGE
                                                    // extra adds that package and its versionName, or
                                                    // "package not found" when it is not installed, so a
                                                    // failed lookup never stops the purchase.
                                                    Intent intent = activity.getIntent();
                                                    if (intent == null) {
                                                        zzb.zzj("BillingClient", "Activity's intent is null.");
                                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                        extraParams.putString("proxyPackage", proxyPackage);
                                                        try {
                                                            extraParams.putString("proxyPackageVersion",
                                                                    billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            extraParams.putString("proxyPackageVersion", "package not found");
                                                        }
                                                    }

                                                    // The checks run in this order and the first match
                                                    // wins: 17 for p with products present, 15 for n
                                                    // with a package name, 9 for l, else 6. A client
                                                    // with p, n and l all set and a non-empty list gets
                                                    // 17.
                                                    int billingApiVersion = 6;
                                                    if (billingClient.p && !productDetailsList.isEmpty()) {
                                                        billingApiVersion = 17;
                                                    } else if (billingClient.n && isPackageNameSet) {
                                                        billingApiVersion = 15;
                                                    } else if (billingClient.l) {
                                                        billingApiVersion = 9;
                                                    }

                                                    // The task gets 5000 ms, and the get below waits the
                                                    // same 5000 ms, so a stalled request surfaces as a
                                                    // TimeoutException.
                                                    future = billingClient.j(
                                                            new a0_2(billingClient, billingApiVersion, productId, productType, billingFlowParams, extraParams),
                                                            5000L, null, billingClient.c);
                                                } else {
                                                    future = billingClient.j(
                                                            new z_2(billingClient, productId, productType, 2),
                                                            5000L, null, billingClient.c);
                                                }

                                                try {
                                                    // This blocks the calling thread for up to 5000 ms
                                                    // while the buy request completes.
                                                    Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode = zzb.zzb(bundle2, "BillingClient");
                                                    String debugMessage = zzb.zzf(bundle2, "BillingClient");
                                                    // Any nonzero code ends the flow with no purchase
                                                    // screen. The code and the bundle's debug message
                                                    // become the BillingResult passed to g.
                                                    if (responseCode != 0) {
                                                        zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                        BillingResult billingResult;
                                                        billingResult = new BillingResult();
                                                        billingResult.a = responseCode;
                                                        billingResult.b = debugMessage;
                                                        billingClient.f.logCounter(d0_2.d1(3, 2, billingResult));
                                                        billingClient.g(billingResult);
                                                        return result;
                                                    }

                                                    // The BUY_INTENT PendingIntent travels as an extra,
                                                    // and the calling activity starts
                                                    // ProxyBillingActivity with it.
                                                    Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                                    intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                                    activity.startActivity(intent2);
                                                } catch (TimeoutException | CancellationException e2) {
                                                    zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e2);
                                                    VariantHelper variantHelper = billingClient.f;
                                                    BillingResult billingResult = w_2.k;
                                                    variantHelper.logCounter(d0_2.d1(4, 2, billingResult));
                                                    billingClient.g(billingResult);
                                                    return result;
                                                } catch (Exception e3) {
                                                    zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e3);
                                                    VariantHelper variantHelper = billingClient.f;
                                                    BillingResult billingResult = w_2.j;
                                                    variantHelper.logCounter(d0_2.d1(5, 2, billingResult));
                                                    billingClient.g(billingResult);
                                                    return result;
                                                }
                                                BillingResult billingResult2 = w_2.a;
                                            }
                                        } else {
                                            zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                                            VariantHelper variantHelper = billingClient.f;
                                            BillingResult billingResult = w_2.n;
                                            variantHelper.logCounter(d0_2.d1(19, 2, billingResult));
                                            billingClient.g(billingResult);
                                        }
                                    } else {
                                        zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        VariantHelper variantHelper = billingClient.f;
                                        BillingResult billingResult = w_2.f;
                                        variantHelper.logCounter(d0_2.d1(18, 2, billingResult));
                                        billingClient.g(billingResult);
                                    }
                                }
                            }
                        }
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
                // Both jobs are launched on the sheet's lifecycle scope, so they are cancelled
                // when the sheet's lifecycle is destroyed. The deletion item is only null-checked
                // and not used.
                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(this$0), ye.j0_2.b, null,
                                new DeleteDocumentCoroutine(this$0, null),
                                2);
                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(this$0), df.s_2.a, null,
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
                Function2 callback = ReaderBottomSheet.callback;
                // With no callback registered, nothing happens, not even the log line.
                if (callback != null) {
                    ye.a0_2.s0("BottomSheetReader: ", "deletingFile > name=" + ReaderBottomSheet.file.getFileName()
                            + " & size=" + ReaderBottomSheet.file.getFileSize() + " & mimeType=" + ReaderBottomSheet.file.getFileMimeType(), true);
                    Context baseContext = root.getContext();
                    // A null context skips the file removal, but the callback still receives
                    // DELETE with true.
                    if (baseContext != null) {
                        DocumentsModel currentDoc = ReaderBottomSheet.file;
                        DocumentsViewModel actions = this$0.getFileActions();
                        String detection = ReaderBottomSheet.file.getFileMimeType();
                        actions.getClass();
                        mc.s_2.x0(baseContext, currentDoc, DocumentsViewModel.resolveType(detection));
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
                Object nativeAd = ((DocumentsViewModel) this$0.prefs.getValue()).exitNativeAd;

                // When an ad is loaded, premium users get the ad view hidden (8 is View.GONE) and
                // others get it filled in the LARGE style. When no ad is loaded, the title is
                // clicked programmatically instead.
                if (nativeAd != null) {
                    boolean feedValue = AppPreferences.isPremium();
                    NativeAdView nativeAdView = binding.nativeAdView;
                    if (!feedValue) {
                        d0_2.s(nativeAdView, "unAdView");
                        ye.a0_2.Y0(nativeAd, nativeAdView, null, NativeAdStyle.LARGE, true);
                    } else {
                        d0_2.s(nativeAdView, "unAdView");
                        nativeAdView.setVisibility(8);
                    }
                } else {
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

                // When ye.a0_2.o returns false, the tap shows the update dialog and the viewer
                // mode stays as it is. A locked pdfView ignores the tap entirely.
                if (!ye.a0_2.o(this$0)) {
                    boolean pendingUpdate = AppFlags.debugEnabled;
                    UpdateDialogManager.createDialog(false, false, new ViewPdfAction(this$0, 14), 3)
                            .show(this$0.s(), null);
                } else if (!binding.pdfView.isLocked) {
                    // Toggles between full screen (toolbar hidden) and normal mode.
                    try {
                        PdfViewerBinding currentBinding = this$0.getBinding();
                        // Visibility 0 is View.VISIBLE. A visible toolbar means this tap enters
                        // full screen, and a hidden one means it leaves it.
                        boolean toolbarPreviouslyVisible = currentBinding.toolbarBinding.toolbarHolder.getVisibility() == 0;
                        ToolbarBinding tools = currentBinding.toolbarBinding;
                        View scrollView = currentBinding.pdfView;
                        if (toolbarPreviouslyVisible) {
                            this$0.getWindow().addFlags(512);
                            scrollView.setSystemUiVisibility(4615);
                            Toolbar toolbarBinding = tools.toolbarHolder;
                            d0_2.s(toolbarBinding, "toolbar");
                            ye.a0_2.b0(toolbarBinding);
                        } else {
                            this$0.getWindow().clearFlags(512);
                            scrollView.setSystemUiVisibility(1536);
                            Toolbar toolbarBinding = tools.toolbarHolder;
                            d0_2.s(toolbarBinding, "toolbar");
                            toolbarBinding.setVisibility(0);
                        }
                    } catch (Exception e) {
                        // Errors are logged and swallowed, so a failing toggle never crashes the
                        // viewer.
                        ye.a0_2.s0("AnimatorLog", "exception: " + e.getMessage(), false);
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
                // binding is null when the view is not present; the counts are then left untouched
                // instead of throwing.
                if (mainBinding != null) {
                    DocumentFormatsBinding formatBinding = mainBinding.menuBinding;
                    // Each of the five format counts is formatted through ye.a0_2.J with the
                    // activity before being shown.
                    formatBinding.docxCount.setText(ye.a0_2.J(activity, counter.getDocxFiles()));
                    formatBinding.pdfCount.setText(ye.a0_2.J(activity, counter.getPdfFiles()));
                    formatBinding.xlsCount.setText(ye.a0_2.J(activity, counter.getXlsFiles()));
                    formatBinding.pptCount.setText(ye.a0_2.J(activity, counter.getPptFiles()));
                    formatBinding.txtCount.setText(ye.a0_2.J(activity, counter.getTxtFiles()));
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
                // activity must be an androidx.appcompat.app.l_2 or the cast throws. The
                // RecentFileClickAction variants 0 and 1 are passed as two separate callbacks.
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
                AdEventLogger.debug("Remote config fetched adConfigModel: "
                        + remoteConfigModel1.getAdConfigModel()
                        + " and abTestingValue: "
                        + remoteConfigModel1.getAdConfigModel()
                        + "and homeAdPlacement: "
                        + remoteConfigModel1.getHomeAdPlacementAd());
                // The config is stored before the callback runs, so the callback already sees the
                // new remoteConfig.
                this$0.remoteConfig = remoteConfigModel1;
                callback.invoke();
                break;
            }
        }
        return result;
    }
}
