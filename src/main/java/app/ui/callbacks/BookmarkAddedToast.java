/*
 * Coroutine body that shows the localized added-to-bookmark message as a toast on the given PDF
 * viewer activity. create makes a fresh copy bound to the supplied continuation, and invoke builds
 * that copy and runs invokeSuspend at once with Unit. invokeSuspend has no suspension point, so
 * one call finishes the work and returns Unit.
 */
package app.ui.callbacks;

import android.content.Context;

import com.weldaren.views.activities.ViewPdf;

import app.utils.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookmarkAddedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewPdf $activity;

    public BookmarkAddedToast(ViewPdf viewPdf, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = viewPdf;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BookmarkAddedToast(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookmarkAddedToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        ViewPdf viewPdf = this.$activity;
        // The string is read through the activity's resources, so the text follows that activity's
        // locale; it passes the not-null check before the toast is shown.
        String string = viewPdf.getString(R.string.added_to_bookmark);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        AppUtils.showToast((Context) viewPdf, string);
        return Unit.INSTANCE;
    }
}
