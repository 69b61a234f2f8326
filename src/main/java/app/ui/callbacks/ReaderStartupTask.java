/*
 * Coroutine body that shows an error dialog on a ReaderActivity, passing a ReaderActivityCallback
 * built for that activity with action index 23. Like the other SuspendLambda classes here, invoke
 * makes a fresh copy through create and runs invokeSuspend directly with Unit. There is no
 * suspension point, so the dialog is requested in one pass.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ReaderActivity;

import app.utils.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReaderStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderActivity $activity;

    public ReaderStartupTask(ReaderActivity readerActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = readerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReaderStartupTask(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderStartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        ReaderActivity readerActivity = this.$activity;
        // The same activity serves as the dialog's host and as the callback's target.
        AppUtils.showErrorDialog(readerActivity, new ReaderActivityCallback(readerActivity, 23));
        return Unit.INSTANCE;
    }
}
