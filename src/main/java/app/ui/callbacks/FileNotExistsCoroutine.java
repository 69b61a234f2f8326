/*
 * Coroutine body for the PDF viewer that shows a "file does not exist" toast and then runs the
 * viewer's interstitial-aware back handling. It has no suspension point, so each run finishes in
 * one step and returns Unit. create copies only the viewer reference into a fresh instance.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class FileNotExistsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf viewPdf;

    public FileNotExistsCoroutine(ViewPdf viewPdf, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileNotExistsCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FileNotExistsCoroutine(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qc.d0_2.U0(result);
        // The toast is posted first, so it is queued before the back handling starts.
        app.utils.AppUtils.showToastFromResource(viewPdf, R.string.file_doesnt_exists);
        viewPdf.handleBackPressInterstitial();

        return kotlin.Unit.INSTANCE;
    }
}
