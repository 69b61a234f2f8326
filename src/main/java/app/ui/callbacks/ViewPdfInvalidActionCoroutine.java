package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;

/**
 * Coroutine body that passes the viewer and the fixed "Invalid action" string to ye.a0_2.j1. It
 * has no suspension point, so every run finishes in one step and returns be.v_2.a.
 */
public final class ViewPdfInvalidActionCoroutine extends he.h_2 implements oe.p_2 {

    public final ViewPdf viewPdf;

    public ViewPdfInvalidActionCoroutine(ViewPdf viewPdf, fe.d_2 continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke goes through create first, so every run gets a new instance bound to the
        // same viewPdf.
        return ((ViewPdfInvalidActionCoroutine) create((ye.y_2) p1, (fe.d_2) p2)).invokeSuspend(be.v_2.a);
    }

    @Override
    public final fe.d_2 create(Object obj, fe.d_2 continuation) {
        return new ViewPdfInvalidActionCoroutine(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ge.a_2 coroutineSingletons = ge.a_2.COROUTINE_SUSPENDED;
        qc.d0_2.U0(result);
        ye.a0_2.j1(viewPdf, "Invalid action");
        return be.v_2.a;
    }
}
