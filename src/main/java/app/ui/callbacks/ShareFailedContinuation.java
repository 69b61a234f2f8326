/*
 * Coroutine body that shows the cant_share_file string as a toast on a ViewPdf screen. create
 * wraps the captured screen in a new instance, and invoke runs it once with Unit. The body does
 * not suspend, so it runs on whatever dispatcher the caller launched it with.
 */
package app.ui.callbacks;

import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;




import app.utils.AppUtils;


import com.weldaren.views.activities.ViewPdf;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class ShareFailedContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf $viewPdf;

    public ShareFailedContinuation(ViewPdf viewPdf, Continuation continuation2) {
        super(2, continuation2);
        this.$viewPdf = viewPdf;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ShareFailedContinuation(this.$viewPdf, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareFailedContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        ViewPdf viewPdf = this.$viewPdf;
        // The text is resolved from resources when the body runs, so it follows the screen's
        // current configuration.
        String string = viewPdf.getString(R.string.cant_share_file);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppUtils.showToast(viewPdf, string);
        return kotlin.Unit.INSTANCE;
    }
}
