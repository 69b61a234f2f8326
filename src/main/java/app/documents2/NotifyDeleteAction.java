/*
 * Suspend block whose only work is to report ActionType.DELETE to the sheet's static callback. It
 * holds no state, so create just builds a fresh instance for the new continuation, and invoke runs
 * the body at once without suspending. The delete row's flagged branch launches it on the Main
 * dispatcher.
 */
package app.documents2;

import app.actions.ActionType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import qc.d0_2;

public final class NotifyDeleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public NotifyDeleteAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyDeleteAction(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyDeleteAction create = (NotifyDeleteAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        Function1 actionCallback = FileOptionsBottomSheet.actionCallback;
        // When no callback is set, the event is dropped with no error.
        if (actionCallback != null) {
            actionCallback.invoke(ActionType.DELETE);
        }
        return Unit.INSTANCE;
    }
}
