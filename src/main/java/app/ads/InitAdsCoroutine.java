package app.ads;

import android.app.Application;

import com.yandex.mobile.ads.common.MobileAds;

import app.prefs.SharedPreferencesHelper;
import be.v_2;
import fe.d_2;
import he.h_2;
import oe.a_2;
import oe.p_2;
import qc.d0_2;

/**
 * Starts exactly one ad SDK per run and hands $onError to that SDK's listener.
 */
public final class InitAdsCoroutine extends h_2 implements p_2 {
    public final Application $application;
    public final a_2 $onError;

    public InitAdsCoroutine(Application application, a_2 voidCallback, d_2 continuation) {
        super(2, continuation);
        this.$application = application;
        this.$onError = voidCallback;
    }

    /**
     * Each call builds a fresh instance from the captured fields and runs the body once; it always
     * returns v_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitAdsCoroutine initAdsCoroutine = (InitAdsCoroutine) create(obj, (d_2) obj2);
        v_2 unit = v_2.a;
        initAdsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InitAdsCoroutine(this.$application, this.$onError, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ge.a_2 coroutineSingletons = ge.a_2.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        // An unset is_russian preference reads as false, so Google Mobile Ads is the default.
        SharedPreferencesHelper createHelper = SharedPreferencesHelper.createHelper(this.$application);
        // Yandex ads when the "is_russian" flag is set, Google Mobile Ads otherwise
        if (createHelper.preferences.getBoolean("is_russian", false)) {
            MobileAds.initialize(this.$application, new RemoteConfigInitListener(this.$onError));
        } else {
            com.google.android.gms.ads.MobileAds.initialize(this.$application, new AdsInitListener(this.$onError));
        }
        return v_2.a;
    }
}
