package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;

/**
 * Coroutine body that passes the viewer and the fixed "Invalid action" string to
 * AppUtils.showToast. It has no suspension point, so every run finishes in one step and returns
 * Unit.
 */
public final class ViewPdfInvalidActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ViewPdf viewPdf;

    public ViewPdfInvalidActionCoroutine(ViewPdf viewPdf, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke goes through create first, so every run gets a new instance bound to the
        // same viewPdf.
        return ((ViewPdfInvalidActionCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewPdfInvalidActionCoroutine(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qc.d0_2.U0(result);
        app.utils.AppUtils.showToast(viewPdf, "Invalid action");
        return kotlin.Unit.INSTANCE;
    }
}
