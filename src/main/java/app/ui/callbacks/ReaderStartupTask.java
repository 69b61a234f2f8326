package app.ui.callbacks;

import com.weldaren.views.activities.ReaderActivity;

import app.utils.AppUtils;
import app.utils.TaskScope;
import checks.Checks;
import continuation.Continuation2;
import core.UnitValue;
import coroutine.SuspendBlock;
import functions.BiCallback;
import markers.SuspendMarker;

/**
 * Coroutine block that shows the error dialog on the reader, with ReaderActivityCallback index 23
 * as the dialog's callback.
 */
public final class ReaderStartupTask extends SuspendBlock implements BiCallback {
    public final ReaderActivity $activity;

    public ReaderStartupTask(ReaderActivity readerActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$activity = readerActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ReaderStartupTask(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderStartupTask) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // If the block is resumed with a failure, this rethrows it before the dialog is shown.
        Checks.throwOnFailure(obj);
        ReaderActivity readerActivity = this.$activity;
        AppUtils.showErrorDialog(readerActivity, new ReaderActivityCallback(readerActivity, 23));
        return UnitValue.INSTANCE;
    }
}
