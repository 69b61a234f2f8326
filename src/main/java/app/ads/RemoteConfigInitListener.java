package app.ads;

import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.mobile.ads.common.InitializationListener;

import oe.a_2;
import qc.d0_2;

/**
 * Serves as both the Yandex initialisation listener and a Tasks failure listener; both paths share
 * one error callback.
 */
public final class RemoteConfigInitListener implements InitializationListener, OnFailureListener {
    public final a_2 errorCallback;

    public RemoteConfigInitListener(a_2 voidCallback) {
        this.errorCallback = voidCallback;
    }

    @Override // com.yandex.mobile.ads.common.InitializationListener
    public final void onInitializationCompleted() {
        ff.e_2 dispatcher = ye.j0_2.a;
        mc.s_2.v1(mc.s_2.J(df.s_2.a), null, null, new CacheResetAction(this.errorCallback, null), 3);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(final Exception exc) {
        final a_2 voidCallback = this.errorCallback;
        d0_2.t(voidCallback, "$onError");
        d0_2.t(exc, "it");
        // The callback runs before logging; a null message is logged as "null".
        voidCallback.invoke();
        mh.b_2.a.b("RemoteConfig:: Exception: " + exc.getMessage());
    }
}
