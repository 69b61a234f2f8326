/*
 * Coroutine body that calls loadPdf(true, false) on its ViewPdf and completes with Unit without
 * suspending.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import qc.d0_2;

public final class ViewPdfSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewPdf viewPdf;

    public ViewPdfSuspendLambda(ViewPdf viewPdf, Continuation continuation) {
        // Arity 2 matches the Function2 shape: a coroutine scope and a continuation.
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the same ViewPdf and the given continuation.
        return new ViewPdfSuspendLambda(this.viewPdf, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a new instance through create and runs its body at once. Unit is returned
        // whatever invokeSuspend yields.
        ViewPdfSuspendLambda viewPdfSuspendLambda = (ViewPdfSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewPdfSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        this.viewPdf.loadPdf(true, false);
        return Unit.INSTANCE;
    }
}
