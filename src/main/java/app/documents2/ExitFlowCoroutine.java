/*
 * Coroutine body that ends the app from the exit flow. It releases the app-open ad and exit native
 * ad held by the global AppOpenManager, then destroys the exit native ad in the ads view model. It
 * then starts loading the home native ad and finishes the activity's whole task. It never
 * suspends, so one pass of invokeSuspend does all the work.
 */
package app.documents2;

import android.app.Activity;

import com.weldaren.AppOpenManager;
import com.weldaren.BaseApp;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads3.AdsViewModel;
import ads2.AdPlacements;





import qc.d0_2;


public final class ExitFlowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public final SortViewModel viewModel;

    public ExitFlowCoroutine(SortViewModel sortViewModel, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sortViewModel;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance that carries the same view model and activity.
        return new ExitFlowCoroutine(viewModel, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExitFlowCoroutine exitFlowCoroutine = (ExitFlowCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        exitFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        AppOpenManager appOpenManager = BaseApp.appOpenManager;
        AppOpenManager appOpenManager2 = BaseApp.appOpenManager;
        // The static manager may be unset, so each use is null-checked.
        if (appOpenManager2 != null) {
            appOpenManager2.destroyAd();
        }
        AppOpenManager appOpenManager3 = BaseApp.appOpenManager;
        if (appOpenManager3 != null) {
            appOpenManager3.destroyExitNative();
        }
        AdsViewModel adsViewModel = (AdsViewModel) viewModel.adRepository.getValue();
        // The exitNative placement's key picks which loaded native ad the view model releases.
        int adKey = ((AdPlacements) viewModel.adConfig.getValue()).exitNative.getAdKey();
        adsViewModel.destroyNativeAd(adKey);
        AdManager.INSTANCE.loadNativeAd(AdConfigManager.NATIVE_AD_HOME);
        // finishAffinity closes this activity and every activity below it in the same task.
        activity.finishAffinity();
        return kotlin.Unit.INSTANCE;
    }
}
