/*
 * Coroutine body that passes the Uri from the ViewPdf screen's intent to
 * CoroutineLauncher.openUri, together with a ViewPdfFileCallback for the same screen.
 * ViewPdfLaunchContinuation starts it with launchWhenResumed, so it runs once the screen is
 * resumed.
 */
package app.ui.callbacks;

import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;



import app.loader.CoroutineLauncher;



import com.weldaren.views.activities.ViewPdf;

public final class ViewPdfLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf $viewPdf;

    public ViewPdfLoadContinuation(ViewPdf pdf, Continuation continuation2) {
        super(2, continuation2);
        this.$viewPdf = pdf;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ViewPdfLoadContinuation(this.$viewPdf, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewPdfLoadContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        ViewPdf viewPdf = this.$viewPdf;
        // getIntent and getData are read when the body runs, so they reflect whatever intent the
        // activity holds at that moment. A null Uri is passed on unchanged.
        CoroutineLauncher.openUri(viewPdf, viewPdf.getIntent().getData(), new ViewPdfFileCallback(viewPdf));
        return kotlin.Unit.INSTANCE;
    }
}
