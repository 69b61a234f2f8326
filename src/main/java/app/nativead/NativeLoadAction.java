/*
 * Wraps a deferred native-ad load as a no-argument Kotlin function. loadAdWithRefresh passes it as
 * the fallback of the first banner load when the remote sequence is not 0. invoke() checks its
 * captured values and calls loadNativeAd as a first load rather than a refresh.
 */
package app.nativead;

import android.content.Context;

import app.document.ui.InitTask;

import com.dorrodex.newads.remote.NativeBannerRemote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NativeLoadAction implements Function0 {
    public final NativeAdUnit $adUnitNative;
    public final Context $context;
    public final Function2 $requestResponse;
    public final Function0 $refreshRequest;
    public final Function1 $resultInvoke;
    public final NativeBannerRemote $remoteConfigInformation;

    public NativeLoadAction(Context context, NativeBannerRemote remoteConfigInformation, NativeAdUnit adUnitNative, NativeAdResultHandler resultInvoke, Function2 requestResponse, Function0 refreshRequest) {
        this.$context = context;
        this.$remoteConfigInformation = remoteConfigInformation;
        this.$adUnitNative = adUnitNative;
        this.$resultInvoke = resultInvoke;
        this.$requestResponse = requestResponse;
        this.$refreshRequest = refreshRequest;
    }

    @Override
    public final Object invoke() {
        Context context = this.$context;
        // A null captured value throws here, before any request is made.
        Intrinsics.checkNotNullParameter(context, "$context");
        NativeBannerRemote remoteConfigInformation = this.$remoteConfigInformation;
        Intrinsics.checkNotNullParameter(remoteConfigInformation, "$remoteConfigInformation");
        NativeAdUnit adUnitNative = this.$adUnitNative;
        Intrinsics.checkNotNullParameter(adUnitNative, "$adUnitNative");
        Function1 resultInvoke = this.$resultInvoke;
        Intrinsics.checkNotNullParameter(resultInvoke, "$resultInvoke");
        Function2 requestResponse = this.$requestResponse;
        Intrinsics.checkNotNullParameter(requestResponse, "$requestResponse");
        Function0 refreshRequest = this.$refreshRequest;
        Intrinsics.checkNotNullParameter(refreshRequest, "$refreshRequest");
        // An InitTask is the fallback here, but on this path the sequence is not 0, so a failed
        // native load makes NativeAdLoadListener report a null ad instead of running it.
        // refreshRequest becomes the listener's impression callback.
        NativeAdLoaderKt.loadNativeAd(context, remoteConfigInformation, adUnitNative, resultInvoke, requestResponse, new InitTask(25), false, refreshRequest);
        return Unit.INSTANCE;
    }
}
