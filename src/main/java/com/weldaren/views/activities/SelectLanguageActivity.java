/*
 * Language selection screen that, when not opened from the splash flow, loads a native ad into the
 * bound layout's ad container or hides that container. Its collaborators are lazy values that are
 * built on first use: the view model, the language list, the ad configuration, an ads view model
 * and the ad placements. onCreate reads the splash flag first. It then decides between loading and
 * hiding using the premium preference and a per-key visibility map kept in the ad repository.
 * Last, it registers a back callback that receives the same flag.
 */
package com.weldaren.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.language.LazyLambda;

import app.binding.ListItemBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorrodex.newads.data.NativeAdInfo;
import com.dorrodex.newads.remote.LanguageNativeSetting;

import kotlin.LazyKt;

import app.document.ui.InitTask;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import adsize.NativeAdSize;

import ads2.AdPlacements;

import app.preferences.AppPreferences;

import ads.interstitial.AdRepositoryImpl;

import app.ui.callbacks.BaseLanguageActivity;
import app.ui.callbacks.LanguageBackCallback;
import app.ui.callbacks.SelectLanguageAdCallback;
import app.ui.callbacks.SelectLanguageAdsAction;
import app.ui.callbacks.SelectLanguageBindingInflater;
import app.ui.callbacks.SelectLanguageProvider;
import app.ui.callbacks.ViewModelSupplier;

import app.utils.AppUtils;

import app.ads3.AdsViewModel;

public final class SelectLanguageActivity extends BaseLanguageActivity {
    public static final int DEFAULT_POSITION = 0;
    public final Lazy adConfigHolder;
    public final Lazy adInfoHolder;
    public final Lazy adViewModel;
    public final Lazy binding2;
    public final Lazy viewModelDelegate;

    public final Lazy languageList;
    public int selectedPosition;

    public SelectLanguageActivity() {
        super(SelectLanguageBindingInflater.INSTANCE);
        // SYNCHRONIZED is used only for binding2 and adInfoHolder; the NONE lazies do no locking,
        // so they are meant to be first read on one thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.binding2 = LazyKt.lazy(lazyMode, new LazyLambda(this, 9));
        // This aliases the same Lazy as binding2, so both fields resolve to one shared value.
        this.viewModelDelegate = this.binding2;
        this.languageList = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitTask(12));
        this.adConfigHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SelectLanguageProvider(this, 0));
        SelectLanguageProvider selectLanguageProvider = new SelectLanguageProvider(this, 1);
        // The ads view model is created by a supplier that is given the second provider, which is
        // built just above, not the one held in adConfigHolder.
        this.adViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, selectLanguageProvider, 6));
        this.adInfoHolder = LazyKt.lazy(lazyMode, new LazyLambda(this, 10));
    }

    public final ArrayList getLanguageList() {
        return (ArrayList) this.languageList.getValue();
    }

    /**
     * Does nothing when obj is null. Otherwise it binds obj into the container's NativeAdView at
     * LARGE size, and the shimmer view is passed in alongside it.
     */
    public static void populateNativeAd(ListItemBinding listItemBinding, Object obj) {
        if (obj != null) {
            obj.toString();
            NativeAdView nativeAdView = (NativeAdView) listItemBinding.adContainer.nativeAd.nativeAdView;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
            AppUtils.bindNativeAd(obj, nativeAdView, listItemBinding.adContainer.shimmer, NativeAdSize.LARGE, true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.setSystemBarsColor(this, R.color.white);
        Intent intent = getIntent();
        boolean z = false;
        // The default is true, so a missing extra counts as coming from splash. z ends up false
        // only when the intent is null or carries FROM_SPLASH=false.
        if (intent != null && intent.getBooleanExtra("FROM_SPLASH", true)) {
            z = true;
        }
        // When z is true, all the ad code is skipped and the ad views keep their layout state.
        if (!z) {
            int adKey = getAdInfoHolder().languageSettingNative.getAdKey();
            LanguageNativeSetting languageNativeSetting = getAdViewModel().getRemoteConfig().getAdConfigModel().getLanguageNativeSetting();
            // Request the native ad only for non-premium users and only once per ad key
            if (!AppPreferences.isPremium() & (Intrinsics.areEqual((Object) ((AdRepositoryImpl) getAdViewModel().adRepository).adVisibilityMap.get(Integer.valueOf(adKey)), (Object) Boolean.FALSE) | (((AdRepositoryImpl) getAdViewModel().adRepository).adVisibilityMap.get(Integer.valueOf(adKey)) == null))) {
                // The key is marked TRUE before the load starts, so a later onCreate using the
                // same repository takes the else branch. That happens both while the ad is loading
                // and after it has loaded.
                AdsViewModel adViewModel2 = getAdViewModel();
                ((AdRepositoryImpl) adViewModel2.adRepository).adVisibilityMap.put(Integer.valueOf(adKey), Boolean.TRUE);
                View c = ((ListItemBinding) getBinding()).adContainer.placeholder.fullImage;
                Intrinsics.checkNotNullExpressionValue(c, "fullImage");
                // The placeholder, container and shimmer show while the ad loads.
                c.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = ((ListItemBinding) getBinding()).adContainer.clAds;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAds");
                constraintLayout.setVisibility(View.VISIBLE);
                ShimmerFrameLayout shimmerFrameLayout = ((ListItemBinding) getBinding()).adContainer.shimmer;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmer");
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                AdPlacements adInfoHolder2 = getAdInfoHolder();
                NativeAdInfo languageSettingNative = adInfoHolder2.languageSettingNative;
                // The request flag comes from preferences. A null remote language setting counts
                // as show=true.
                languageSettingNative.setCanRequestAd(AppPreferences.canRequestAds());
                languageSettingNative.setRemoteConfig(languageNativeSetting != null ? languageNativeSetting.getShow() : true);
                // The premium flag is passed again here, together with three callbacks that each
                // carry adKey.
                getAdViewModel().loadNativeAd(adInfoHolder2.languageSettingNative, AppPreferences.isPremium(), new SelectLanguageAdsAction(this, adKey, 0), new SelectLanguageAdCallback(this, adKey), new SelectLanguageAdsAction(this, adKey, 1));
            } else {
                // Reached for premium users, or when this key is already marked TRUE. The
                // placeholder, container and shimmer are all hidden.
                View c2 = ((ListItemBinding) getBinding()).adContainer.placeholder.fullImage;
                Intrinsics.checkNotNullExpressionValue(c2, "fullImage");
                c2.setVisibility(View.GONE);
                ConstraintLayout constraintLayout2 = ((ListItemBinding) getBinding()).adContainer.clAds;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clAds");
                AppUtils.goneView(constraintLayout2);
                ShimmerFrameLayout shimmerFrameLayout2 = ((ListItemBinding) getBinding()).adContainer.shimmer;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimmer");
                AppUtils.goneView(shimmerFrameLayout2);
            }
        }
        // The callback is registered on every path and gets z, so back handling can differ for
        // screens opened from splash.
        getOnBackPressedDispatcher().addCallback(this, new LanguageBackCallback(this, z));
    }

    public final AdsViewModel getAdViewModel() {
        // The first call creates the ads view model through the lazy supplier. Later calls return
        // that same instance.
        return (AdsViewModel) this.adViewModel.getValue();
    }

    public final AdPlacements getAdInfoHolder() {
        return (AdPlacements) this.adInfoHolder.getValue();
    }
}
