package app.ui.callbacks;

import app.checks.Intrinsics;
import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.loader.CoroutineLauncher;
import app.suspension.CoroutineSingletons;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.ViewPdf;

/**
 * Opens the URI from the activity's launching intent and hands the outcome to ViewPdfFileCallback.
 */
public final class ViewPdfLoadContinuation extends SuspendLambda implements Function2 {
    public final ViewPdf $viewPdf;

    public ViewPdfLoadContinuation(ViewPdf pdf, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewPdf = pdf;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ViewPdfLoadContinuation(this.$viewPdf, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewPdfLoadContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        ViewPdf viewPdf = this.$viewPdf;
        // getIntent().getData() is null when the intent carries no data, and that null is passed
        // to openUri unchanged.
        CoroutineLauncher.openUri(viewPdf, viewPdf.getIntent().getData(), new ViewPdfFileCallback(viewPdf));
        return Unit.INSTANCE;
    }
}
