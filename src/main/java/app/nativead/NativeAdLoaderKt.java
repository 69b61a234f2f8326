/*
 * Chains a native ad request and a banner ad request so that one can stand in for the other.
 * loadAdWithRefresh picks the order from the remote ad sequence and the refresh flag, and passes
 * the second load as a Function0 fallback. loadBannerAd and NativeAdLoadListener either run that
 * fallback or report a null ad to resultInvoke. Each load first reports true with its
 * AdRefreshType to the Function2 callback, and the paths shown here that give up without a
 * fallback report false.
 */
package app.nativead;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.dorrodex.newads.remote.NativeBannerRemote;

import ads.MultiTaskHandler;

import app.ads.AdRequestLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdLoaderKt {
    /**
     * With a frame layout, requests a banner into a new AdView. Without one, it hands off to the
     * fallback when the sequence is 1, and otherwise reports a null ad and a false BannerRefresh
     * response. adaptiveAdSize 0 selects LARGE_BANNER and 1 selects an anchored adaptive size; any
     * other value sets no size here.
     */
    public static final void loadBannerAd(Context context, NativeBannerRemote remoteConfigInformation, NativeAdUnit adUnitBanner, FrameLayout frameLayout, int adaptiveAdSize, Function1 resultInvoke, Function2 RemoteConfig, Function0 fallback) {
        if (frameLayout != null) {
            AdView adView = new AdView(context);
            if (adaptiveAdSize == 0) {
                adView.setAdSize(AdSize.LARGE_BANNER);
            } else if (adaptiveAdSize == 1) {
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                float f = displayMetrics.density;
                float width = (float) frameLayout.getWidth();
                // The layout may not be measured yet; use the screen width then.
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                // Adaptive sizes are given in dp, so the pixel width is divided by density. For
                // example, an unmeasured frame on a 1080-pixel screen at density 2.75 gives 1080 /
                // 2.75 = 392.7, which is truncated to 392.
                AdSize adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(frameLayout.getContext(), (int) (width / f));
                Intrinsics.checkNotNullExpressionValue(adaptiveSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
                adView.setAdSize(adaptiveSize);
            }
            adView.setAdUnitId(context.getString(adUnitBanner.adUnitResId));
            adView.loadAd(new AdRequest.Builder().build());
            Context context2 = frameLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            String name = adUnitBanner.name();
            if (name == null) {
                name = "BannerAd";
            }
            logEvent(context2, name, "Requested");
            // The true response is sent as soon as the request is made, before any load result
            // arrives.
            RemoteConfig.invoke(true, AdRefreshType.BannerRefresh);
            CallbackAdListener callbackAdListener = new CallbackAdListener();
            // AdRequestLambda receives the result callback, the view, the response callback and
            // the fallback together with the new listener, and that listener is then attached to
            // the view.
            new AdRequestLambda(resultInvoke, adView, RemoteConfig, context, remoteConfigInformation, fallback).invoke(callbackAdListener);
            adView.setAdListener(callbackAdListener);
        } else if (remoteConfigInformation.getAdSequence() == 1) {
            fallback.invoke();
        } else {
            resultInvoke.invoke(null);
            RemoteConfig.invoke(false, AdRefreshType.BannerRefresh);
        }
    }

    /**
     * Requests a single native ad. The SDK hands a loaded ad to the MultiTaskHandler and load
     * events to NativeAdLoadListener, which owns the failure fallback. The flag z only picks which
     * log label is used.
     */
    public static final void loadNativeAd(Context context, NativeBannerRemote remoteConfigInformation, NativeAdUnit adUnitNative, Function1 resultInvoke, Function2 RemoteConfig, Function0 fallback, boolean z, Function0 refreshRequest) {
        AdLoader build = new AdLoader.Builder(context, context.getString(adUnitNative.adUnitResId)).forNativeAd(new MultiTaskHandler(8, resultInvoke, RemoteConfig)).withAdListener(new NativeAdLoadListener(context, adUnitNative, remoteConfigInformation, fallback, resultInvoke, RemoteConfig, refreshRequest)).withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(adUnitNative.mediaAspectRatio).setAdChoicesPlacement(adUnitNative.adChoicesPlacement).build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        if (z) {
            logEvent(context, adUnitNative.name(), "Requested From Refresh");
        } else {
            logEvent(context, adUnitNative.name(), "Requested");
        }
        RemoteConfig.invoke(true, AdRefreshType.NativeRefresh);
        build.loadAds(new AdRequest.Builder().build(), 1);
    }

    /**
     * Only checks that context and heading are non-null; status may be null, and the method has no
     * further effect.
     */
    public static final void logEvent(Context context, String heading, String status) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(heading, "heading");
    }

    public static final void loadAdWithRefresh(NativeAdLoader innerBinding, Context context, NativeBannerRemote remoteConfigInformation, NativeAdUnit nativeAdUnit, NativeAdUnit adUnitBanner, FrameLayout frameLayout, boolean z, int adaptiveAdSize, NativeAdResultHandler resultInvoke, Function2 RemoteConfig, Function0 refreshRequest) {
        Intrinsics.checkNotNullParameter(innerBinding, "<this>");
        Intrinsics.checkNotNullParameter(remoteConfigInformation, "remoteConfigInformation");
        // First load: sequence 0 tries native and falls back to the context-first
        // BannerLoadAction. Any other sequence tries the banner and falls back to
        // NativeLoadAction.
        if (!z) {
            if (remoteConfigInformation.getAdSequence() == 0) {
                Function0 bannerLoadAction = new BannerLoadAction(context, remoteConfigInformation, adUnitBanner, frameLayout, adaptiveAdSize, resultInvoke, RemoteConfig);
                loadNativeAd(context, remoteConfigInformation, nativeAdUnit, resultInvoke, RemoteConfig, bannerLoadAction, false, refreshRequest);
                return;
            }
            loadBannerAd(context, remoteConfigInformation, adUnitBanner, frameLayout, adaptiveAdSize, resultInvoke, RemoteConfig, new NativeLoadAction(context, remoteConfigInformation, nativeAdUnit, resultInvoke, RemoteConfig, refreshRequest));
            return;
        }
        // Refresh: native is always tried first, with the remote-first BannerLoadAction as
        // fallback, so the banner is retried only while the sequence is 0.
        loadNativeAd(context, remoteConfigInformation, nativeAdUnit, resultInvoke, RemoteConfig, new BannerLoadAction(remoteConfigInformation, context, adUnitBanner, frameLayout, adaptiveAdSize, resultInvoke, RemoteConfig), true, refreshRequest);
    }
}
