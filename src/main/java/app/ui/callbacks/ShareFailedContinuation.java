package app.ui.callbacks;

import app.checks.Intrinsics;
import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.suspension.CoroutineSingletons;
import app.utils.AppUtils;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.ViewPdf;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * Shows the can't-share-file toast on the captured activity, completing in one step without
 * suspending.
 */
public final class ShareFailedContinuation extends SuspendLambda implements Function2 {
    public final ViewPdf $viewPdf;

    public ShareFailedContinuation(ViewPdf viewPdf, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewPdf = viewPdf;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ShareFailedContinuation(this.$viewPdf, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareFailedContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        ViewPdf viewPdf = this.$viewPdf;
        // The message is read from the activity's resources, so it follows the current locale.
        String string = viewPdf.getString(R.string.cant_share_file);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppUtils.showToast(viewPdf, string);
        return Unit.INSTANCE;
    }
}
