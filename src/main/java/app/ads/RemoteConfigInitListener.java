/*
 * Listens for Yandex ads initialization and also serves as a Google tasks failure listener, with
 * both paths ending in the same stored callback. Completion starts a main-dispatcher coroutine
 * that runs cacheResetAction with it, while a failure invokes it directly and logs the exception
 * message.
 */
package app.ads;

import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.mobile.ads.common.InitializationListener;

import kotlin.jvm.functions.Function0;
import qc.d0_2;

public final class RemoteConfigInitListener implements InitializationListener, OnFailureListener {
    public final Function0 errorCallback;

    public RemoteConfigInitListener(Function0 voidCallback) {
        this.errorCallback = voidCallback;
    }

    @Override // com.yandex.mobile.ads.common.InitializationListener
    public final void onInitializationCompleted() {
        // The lambda is handed to mc.s_2.v1 with a scope from mc.s_2.J on Dispatchers.getMain, the
        // same launch form that AdsInitListener uses.
        mc.s_2.v1(mc.s_2.J(kotlinx.coroutines.Dispatchers.getMain()), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> CacheResetActionKt.cacheResetAction(this.errorCallback, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(final Exception exc) {
        final Function0 voidCallback = this.errorCallback;
        d0_2.t(voidCallback, "$onError");
        d0_2.t(exc, "it");
        // The callback runs before the log line, so a callback that throws skips the Timber
        // message.
        voidCallback.invoke();
        timber.log.Timber.Forest.d("RemoteConfig:: Exception: " + exc.getMessage());
    }
}
