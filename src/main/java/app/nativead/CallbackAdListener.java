/*
 * Adapts the ads SDK listener to two optional Kotlin callbacks, which are assigned through its
 * public fields after construction. A load failure passes the LoadAdError to onFailedCallback, and
 * a successful load runs onLoadedCallback. The other events only defer to the base class.
 */
package app.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdListener extends AdListener {
    public Function1 onFailedCallback;
    public Function0 onLoadedCallback;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        // A callback left null is skipped, so the listener can be attached before any callback is
        // set, or without one. The base method runs afterwards either way.
        Function1 onFailedCallback1 = this.onFailedCallback;
        if (onFailedCallback1 != null) {
            if (onFailedCallback1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_onFailed");
                throw null;
            }
            onFailedCallback1.invoke(loadAdError);
        }
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        Function0 onLoadedCallback1 = this.onLoadedCallback;
        if (onLoadedCallback1 != null) {
            if (onLoadedCallback1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_onAdLoad");
                throw null;
            }
            onLoadedCallback1.invoke();
        }
        super.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
