package app.ui.callbacks;

import android.content.Context;

import com.weldaren.views.activities.ViewPdf;

import app.utils.AppUtils;
import app.utils.TaskScope;
import checks.Checks;
import continuation.Continuation2;
import core.UnitValue;
import coroutine.SuspendBlock;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import functions.BiCallback;
import markers.SuspendMarker;

/**
 * Coroutine block that shows the added-to-bookmark toast on the given ViewPdf. It never suspends,
 * so invokeSuspend finishes in one pass.
 */
public final class BookmarkAddedToast extends SuspendBlock implements BiCallback {
    public final ViewPdf $activity;

    public BookmarkAddedToast(ViewPdf viewPdf, Continuation2 continuation2) {
        super(2, continuation2);
        this.$activity = viewPdf;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BookmarkAddedToast(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs it at once, with Unit as
        // the resumed value.
        return ((BookmarkAddedToast) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // If the block is resumed with a failure, this rethrows it before any toast is shown.
        Checks.throwOnFailure(obj);
        ViewPdf viewPdf = this.$activity;
        String string = viewPdf.getString(R.string.added_to_bookmark);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        AppUtils.showToast((Context) viewPdf, string);
        return UnitValue.INSTANCE;
    }
}
