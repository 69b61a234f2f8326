package app.ui.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import app.checks.Intrinsics;
import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.suspension.CoroutineSingletons;
import app.utils.AppUtils;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.ViewPdf;

/**
 * Defers the URI load so that it runs only while the activity is resumed.
 */
public final class ViewPdfLaunchContinuation extends SuspendLambda implements Function2 {
    public final ViewPdf $viewPdf;

    public ViewPdfLaunchContinuation(ViewPdf pdf, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewPdf = pdf;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ViewPdfLaunchContinuation(this.$viewPdf, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewPdfLaunchContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewPdf viewPdf = this.$viewPdf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        try {
            // launchWhenResumed holds ViewPdfLoadContinuation until the lifecycle reaches RESUMED.
            // The null completion starts it as a fresh coroutine.
            LifecycleOwnerKt.getLifecycleScope(viewPdf).launchWhenResumed(new ViewPdfLoadContinuation(viewPdf, null));
        } catch (Exception e) {
            e.printStackTrace();
            // A launch failure is logged under the ViewPdfLogs tag and swallowed, and the body
            // still returns Unit.
            AppUtils.logMessage("ViewPdfLogs", "ex: " + e.getMessage(), false);
        }
        return Unit.INSTANCE;
    }
}
