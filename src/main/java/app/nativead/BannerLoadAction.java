/*
 * Wraps a deferred banner-ad load as a no-argument Kotlin function, so it can be passed as the
 * fallback that NativeAdLoaderKt runs after a native ad request fails. Both constructors take the
 * same values, and the order of their first two arguments picks the variant that invoke() branches
 * on. Variant 0 is built for a first load and always calls loadBannerAd. Variant 1 is built for a
 * refresh and calls it only while the remote sequence is 0.
 */
package app.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import app.document.ui.InitTask;

import com.dorrodex.newads.remote.NativeBannerRemote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Loads a banner ad; variant 1 does so only when the native ad comes first in the sequence. */
public final class BannerLoadAction implements Function0 {
    /**
     * Set only by the constructor: 0 from the context-first one and 1 from the remote-first one.
     * invoke() treats any value other than 0 like 1.
     */
    public final int variant;
    public final NativeAdUnit $adUnitBanner;
    public final int $adaptiveAdSize;
    public final Context $context;
    public final FrameLayout $frameLayout;
    public final Function2 $requestResponse;
    public final Function1 $resultInvoke;
    public final NativeBannerRemote $remoteConfigInformation;

    /**
     * loadAdWithRefresh uses this on a first load when the sequence is 0, so the banner is tried
     * only after the native request fails.
     */
    public BannerLoadAction(Context context, NativeBannerRemote remoteConfigInformation, NativeAdUnit adUnitBanner, FrameLayout frameLayout, int adaptiveAdSize, NativeAdResultHandler resultInvoke, Function2 requestResponse) {
        this.variant = 0;
        this.$context = context;
        this.$remoteConfigInformation = remoteConfigInformation;
        this.$adUnitBanner = adUnitBanner;
        this.$frameLayout = frameLayout;
        this.$adaptiveAdSize = adaptiveAdSize;
        this.$resultInvoke = resultInvoke;
        this.$requestResponse = requestResponse;
    }

    /**
     * loadAdWithRefresh uses this on a refresh. Swapping the first two arguments is what selects
     * variant 1, so callers must keep that order.
     */
    public BannerLoadAction(NativeBannerRemote remoteConfigInformation, Context context, NativeAdUnit adUnitBanner, FrameLayout frameLayout, int adaptiveAdSize, NativeAdResultHandler resultInvoke, Function2 requestResponse) {
        this.variant = 1;
        this.$remoteConfigInformation = remoteConfigInformation;
        this.$context = context;
        this.$adUnitBanner = adUnitBanner;
        this.$frameLayout = frameLayout;
        this.$adaptiveAdSize = adaptiveAdSize;
        this.$resultInvoke = resultInvoke;
        this.$requestResponse = requestResponse;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Context context = this.$context;
                // Each captured value except the frame layout and the size is checked first, so a
                // null throws here rather than inside the load. The frame may be null because
                // loadBannerAd handles that case itself.
                Intrinsics.checkNotNullParameter(context, "$context");
                NativeBannerRemote remoteConfigInformation = this.$remoteConfigInformation;
                Intrinsics.checkNotNullParameter(remoteConfigInformation, "$remoteConfigInformation");
                NativeAdUnit adUnitBanner = this.$adUnitBanner;
                Intrinsics.checkNotNullParameter(adUnitBanner, "$adUnitBanner");
                FrameLayout frameLayout = this.$frameLayout;
                int adaptiveAdSize = this.$adaptiveAdSize;
                Function1 resultInvoke = this.$resultInvoke;
                Intrinsics.checkNotNullParameter(resultInvoke, "$resultInvoke");
                Function2 requestResponse = this.$requestResponse;
                Intrinsics.checkNotNullParameter(requestResponse, "$requestResponse");
                // This variant is only built when the sequence is 0. So with a null frame,
                // loadBannerAd reports a null ad and a false BannerRefresh response instead of
                // running the InitTask fallback.
                NativeAdLoaderKt.loadBannerAd(context, remoteConfigInformation, adUnitBanner, frameLayout, adaptiveAdSize, resultInvoke, requestResponse, new InitTask(23));
                return unit;
            default:
                NativeBannerRemote remoteConfigInformation2 = this.$remoteConfigInformation;
                Intrinsics.checkNotNullParameter(remoteConfigInformation2, "$remoteConfigInformation");
                Context context2 = this.$context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                NativeAdUnit adUnitBanner2 = this.$adUnitBanner;
                Intrinsics.checkNotNullParameter(adUnitBanner2, "$adUnitBanner");
                FrameLayout frameLayout2 = this.$frameLayout;
                int adaptiveAdSize2 = this.$adaptiveAdSize;
                Function1 resultInvoke2 = this.$resultInvoke;
                Intrinsics.checkNotNullParameter(resultInvoke2, "$resultInvoke");
                Function2 requestResponse2 = this.$requestResponse;
                Intrinsics.checkNotNullParameter(requestResponse2, "$requestResponse");
                // When the sequence is not 0, no banner is requested and nothing is sent to
                // resultInvoke or requestResponse; invoke() just returns Unit.
                if (remoteConfigInformation2.getAdSequence() == 0) {
                    NativeAdLoaderKt.loadBannerAd(context2, remoteConfigInformation2, adUnitBanner2, frameLayout2, adaptiveAdSize2, resultInvoke2, requestResponse2, new InitTask(24));
                }
                return unit;
        }
    }
}
