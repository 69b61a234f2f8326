/*
 * This is a suspend lambda for the settings screen. invoke makes a fresh copy through create and
 * runs it. invokeSuspend calls deleteRecentDocumentsCoroutine once and then yields Unit.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.SettingsActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The clear-history job the settings screen launches: deleteRecentDocumentsCoroutine, then Unit. */
public final class DeleteRecentDocumentsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingsActivity activity;
    public int label;

    public DeleteRecentDocumentsCoroutine(SettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies only the activity, so each invoke starts with label 0.
        return ((DeleteRecentDocumentsCoroutine) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRecentDocumentsCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qc.d0_2.U0(result);
        // label becomes 1 before the call. When the coroutine is resumed after a suspension,
        // invokeSuspend skips the call and returns Unit.
        if (label == 0) {
            label = 1;
            Object done = DeleteRecentDocumentsCoroutineKt.deleteRecentDocumentsCoroutine(activity, this);
            // COROUTINE_SUSPENDED hands control back to the caller until the delete finishes.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) return done;
        }
        return kotlin.Unit.INSTANCE;
    }
}
