package app.ui.callbacks;

import android.content.Context;

import app.coroutines.Continuation2;
import app.coroutines.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.functional.Function2;
import app.kotlin.Intrinsics;
import app.kotlin.Unit;
import app.utils.AppUtils;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.ViewPdf;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * Coroutine body that shows the allow-permission toast on the ViewPdf screen. It has no suspension
 * point, so it finishes in one call and returns Unit.
 */
public final class PermissionMessageShower extends SuspendLambda implements Function2 {
    public final ViewPdf pdfView;

    public PermissionMessageShower(ViewPdf pdfView, Continuation2 completion) {
        super(2, completion);
        this.pdfView = pdfView;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new PermissionMessageShower(pdfView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PermissionMessageShower) create((CoroutineScope) scope, (Continuation2) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);

        Context activity = pdfView;
        String msg = activity.getString(R.string.please_allow_permission);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
        AppUtils.showToast(activity, msg);

        return Unit.INSTANCE;
    }
}
