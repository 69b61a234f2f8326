/*
 * This is a suspend lambda bound to the PDF screen. invoke builds a new copy through create and
 * runs it. invokeSuspend calls toggleBookmark once for the screen.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;

/** Coroutine body of the PDF menu's bookmark action: toggleBookmark on the screen's document. */
public final class ViewPdfToggleBookMark extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf viewPdf;
    public int step;

    public ViewPdfToggleBookMark(ViewPdf viewPdf, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ViewPdfToggleBookMark) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new copy starts with step 0, so every invoke toggles exactly once.
        return new ViewPdfToggleBookMark(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qc.d0_2.U0(result);
        // On the first pass step is 0. That pass returns toggleBookmark's result directly, which
        // is COROUTINE_SUSPENDED if it suspends. On the resumed pass step is 1, and the code
        // returns Unit.
        if (step++ == 0) return BookmarkTogglerKt.toggleBookmark(viewPdf, this);
        return kotlin.Unit.INSTANCE;
    }
}
