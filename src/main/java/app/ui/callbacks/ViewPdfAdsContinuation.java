package app.ui.callbacks;

import app.checks.Intrinsics;
import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.suspension.CoroutineSingletons;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.ViewPdf;

/**
 * Coroutine body that reloads the PDF in the captured activity. It never suspends, so it always
 * completes with Unit on its first run.
 */
public final class ViewPdfAdsContinuation extends SuspendLambda implements Function2 {
    public final ViewPdf $viewPdf;

    public ViewPdfAdsContinuation(ViewPdf pdf, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewPdf = pdf;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ViewPdfAdsContinuation(this.$viewPdf, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewPdfAdsContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        int defaultInt = ViewPdf.DEFAULT_INT;
        // Both flags are passed as true; what they select is decided inside loadPdf.
        this.$viewPdf.loadPdf(true, true);
        return Unit.INSTANCE;
    }
}
