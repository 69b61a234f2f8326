/*
 * Listens to a native ad request made by loadNativeAd and decides what happens when it fails.
 * Depending on the remote ad sequence, a failure either runs the fallback load or reports an empty
 * result. Impressions trigger the refresh request. A successful load only prints and logs, because
 * the ad object itself goes to the separate native-ad handler registered on the same AdLoader.
 */
package app.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dorrodex.newads.remote.NativeBannerRemote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener extends AdListener {
    public final NativeAdUnit $adUnitNative;
    public final Context $context;
    public final Function0 $fallback;
    public final Function0 $impressionCallback;
    public final Function2 $requestResponse;
    public final Function1 $resultInvoke;
    public final NativeBannerRemote $remoteConfigInformation;

    public NativeAdLoadListener(Context context, NativeAdUnit adUnitNative, NativeBannerRemote remoteConfigInformation, Function0 fallback, Function1 resultInvoke, Function2 requestResponse, Function0 impressionCallback) {
        this.$context = context;
        this.$adUnitNative = adUnitNative;
        this.$remoteConfigInformation = remoteConfigInformation;
        this.$fallback = fallback;
        this.$resultInvoke = resultInvoke;
        this.$requestResponse = requestResponse;
        this.$impressionCallback = impressionCallback;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        NativeAdLoaderKt.logEvent(this.$context, "NativeAd", "Loading Failed");
        System.out.println((Object) ("ADsManagerX -> " + this.$adUnitNative.name() + " native failed " + loadAdError.getMessage() + " " + loadAdError.getResponseInfo()));
        // Sequence 0 is the order in which native is tried first, so the fallback (a
        // BannerLoadAction) then tries a banner. Any other value ends the chain: a null ad goes to
        // resultInvoke, and false with NativeRefresh goes to requestResponse.
        if (this.$remoteConfigInformation.getAdSequence() == 0) {
            this.$fallback.invoke();
        } else {
            this.$resultInvoke.invoke(null);
            this.$requestResponse.invoke(Boolean.FALSE, AdRefreshType.NativeRefresh);
        }
        super.onAdFailedToLoad(loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        // impressionCallback is the refreshRequest passed down from loadAdWithRefresh, so every
        // impression the SDK reports runs it.
        this.$impressionCallback.invoke();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        System.out.println((Object) ("ADsManagerX -> " + this.$adUnitNative.name() + " native loaded"));
        NativeAdLoaderKt.logEvent(this.$context, this.$adUnitNative.name(), "Loading Loaded");
    }
}
