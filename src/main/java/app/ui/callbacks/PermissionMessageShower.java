/*
 * Coroutine body that shows the please_allow_permission text as a toast over a ViewPdf screen.
 * invoke goes through create, which makes a fresh instance bound to the same activity, and then
 * runs invokeSuspend with Unit. Nothing suspends, so the toast is shown in one pass and Unit is
 * returned.
 */
package app.ui.callbacks;

import android.content.Context;

import kotlin.coroutines.Continuation;



import app.kotlin.Intrinsics;

import app.utils.AppUtils;


import com.weldaren.views.activities.ViewPdf;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class PermissionMessageShower extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf pdfView;

    public PermissionMessageShower(ViewPdf pdfView, Continuation completion) {
        super(2, completion);
        this.pdfView = pdfView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PermissionMessageShower(pdfView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PermissionMessageShower) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);

        // ViewPdf serves as the Context here, so the string is resolved from the activity's own
        // resources and configuration.
        Context activity = pdfView;
        String msg = activity.getString(R.string.please_allow_permission);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
        AppUtils.showToast(activity, msg);

        return kotlin.Unit.INSTANCE;
    }
}
