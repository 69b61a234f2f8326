/*
 * Listens for Google Mobile Ads initialization to finish, then starts a main-dispatcher coroutine
 * that runs cacheResetActionRetry with the stored callback.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function0;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Function0 callback;

    public AdsInitListener(Function0 voidCallback) {
        this.callback = voidCallback;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The InitializationStatus is ignored, so the retry chain starts whatever the per-adapter
        // states are; the lambda goes to mc.s_2.v1 with a scope from mc.s_2.J built on
        // Dispatchers.getMain.
        mc.s_2.v1(mc.s_2.J(kotlinx.coroutines.Dispatchers.getMain()), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> CacheResetActionRetryKt.cacheResetActionRetry(this.callback, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
