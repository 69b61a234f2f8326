/*
 * Suspend block that shows the "added to bookmark" toast. It holds a view and the options sheet.
 * When run, it takes the view's context and the localized text from the sheet and shows a toast.
 * create copies both fields into a fresh instance for a new continuation. invoke builds that
 * instance and runs its body at once, so the block completes without ever suspending.
 */
package app.documents2;

import android.content.Context;
import android.view.View;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import qc.d0_2;

public final class AddedToBookmarkToast extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; the body then skips the toast.
     */
    public final View view;
    public final FileOptionsBottomSheet sheet;

    public AddedToBookmarkToast(View view, FileOptionsBottomSheet fileOptionsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.sheet = fileOptionsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddedToBookmarkToast(view, sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddedToBookmarkToast create = (AddedToBookmarkToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        View view = this.view;
        // A null view or a null context skips the toast, and the block still returns Unit.
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                // The text comes from the sheet's resources rather than the view's, so the sheet
                // must still be attached to a context when this runs.
                String string = sheet.getString(R.string.added_to_bookmark);
                d0_2.s(string, "getString(...)");
                AppUtils.showToast(context, string);
            }
        }
        return Unit.INSTANCE;
    }
}
