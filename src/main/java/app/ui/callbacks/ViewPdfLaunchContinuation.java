/*
 * Coroutine body that schedules the file load for a ViewPdf screen. It launches a
 * ViewPdfLoadContinuation in the screen's lifecycle scope with launchWhenResumed, so the load
 * waits until the screen is resumed and is cancelled with the lifecycle. A failure while
 * scheduling is caught, printed and logged under "ViewPdfLogs".
 */
package app.ui.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;




import app.utils.AppUtils;


import com.weldaren.views.activities.ViewPdf;

public final class ViewPdfLaunchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf $viewPdf;

    public ViewPdfLaunchContinuation(ViewPdf pdf, Continuation continuation2) {
        super(2, continuation2);
        this.$viewPdf = pdf;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ViewPdfLaunchContinuation(this.$viewPdf, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewPdfLaunchContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewPdf viewPdf = this.$viewPdf;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        try {
            // launchWhenResumed returns as soon as the job is started, so the try covers only the
            // scheduling. An exception thrown later inside ViewPdfLoadContinuation is not caught
            // here.
            LifecycleOwnerKt.getLifecycleScope(viewPdf).launchWhenResumed(new ViewPdfLoadContinuation(viewPdf, null));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logMessage("ViewPdfLogs", "ex: " + e.getMessage(), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
