/*
 * Coroutine body that calls loadPdf(true, true) on the captured ViewPdf screen and finishes.
 * create and invoke follow the same single-run, non-suspending pattern as the sibling
 * continuations.
 */
package app.ui.callbacks;

import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;






import com.weldaren.views.activities.ViewPdf;

public final class ViewPdfAdsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The screen is held by this field until the coroutine object is released, so a pending run
     * keeps the activity reachable.
     */
    public final ViewPdf $viewPdf;

    public ViewPdfAdsContinuation(ViewPdf pdf, Continuation continuation2) {
        super(2, continuation2);
        this.$viewPdf = pdf;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ViewPdfAdsContinuation(this.$viewPdf, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewPdfAdsContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        // Each run passes the same two true arguments, so running it again repeats an identical
        // load request.
        this.$viewPdf.loadPdf(true, true);
        return kotlin.Unit.INSTANCE;
    }
}
