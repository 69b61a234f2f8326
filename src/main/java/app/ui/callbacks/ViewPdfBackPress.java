/*
 * This is a suspend lambda bound to the PDF screen. invoke builds a new copy through create and
 * runs it. invokeSuspend removes the file at the screen document's absolute path in one pass,
 * without suspending, and returns Unit.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;

/** Coroutine body of the PDF menu's delete action, run on IO: deletes the document's file. */
public final class ViewPdfBackPress extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf viewPdf;
    public int step;

    public ViewPdfBackPress(ViewPdf viewPdf, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ViewPdfBackPress) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewPdfBackPress(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qc.d0_2.U0(result);
        // File.delete reports false when the file is missing or cannot be removed. That result is
        // dropped, so the outcome is Unit either way.
        new java.io.File(viewPdf.document.getAbsolutePath()).delete();
        return kotlin.Unit.INSTANCE;
    }
}
