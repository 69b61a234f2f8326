/*
 * Serves as a coroutine body that initializes one ads SDK for the application, chosen by a stored
 * preference, and hands $onError to that SDK's completion listener. invoke builds a fresh copy
 * through create and runs invokeSuspend once. The body never suspends and always returns Unit.
 */
package app.ads;

import android.app.Application;

import com.yandex.mobile.ads.common.MobileAds;

import app.update.UpdateDialogManager;
import app.views.PrefsStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import qc.d0_2;

public final class InitAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application $application;
    public final Function0 $onError;

    public InitAdsCoroutine(Application application, Function0 voidCallback, Continuation continuation) {
        super(2, continuation);
        this.$application = application;
        this.$onError = voidCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke gets its own instance from create, so the captured application and callback
        // are reused while the continuation state is not shared.
        InitAdsCoroutine initAdsCoroutine = (InitAdsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initAdsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitAdsCoroutine(this.$application, this.$onError, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        // The preference is read on every run, and when nothing is stored the false default
        // selects Google Mobile Ads.
        PrefsStore createHelper = UpdateDialogManager.createHelper(this.$application);
        // Yandex ads when the "is_russian" flag is set, Google Mobile Ads otherwise
        if (createHelper.preferences.getBoolean("is_russian", false)) {
            // $onError reaches RemoteConfigInitListener, which passes it to cacheResetAction once
            // Yandex initialization completes.
            MobileAds.initialize(this.$application, new RemoteConfigInitListener(this.$onError));
        } else {
            // On this path AdsInitListener passes $onError to cacheResetActionRetry instead.
            com.google.android.gms.ads.MobileAds.initialize(this.$application, new AdsInitListener(this.$onError));
        }
        return Unit.INSTANCE;
    }
}
