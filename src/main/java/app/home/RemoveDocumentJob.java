/*
 * Coroutine body that drops one document model from the home fragment's documents collection.
 * invoke builds a fresh job for the given scope and runs invokeSuspend at once, and that method
 * has no suspension point.
 */
package app.home;

import kotlin.Unit;

import com.garvinia.models.DocumentsModel;

import qc.d0_2;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveDocumentJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final DocumentsModel model;

    public RemoveDocumentJob(HomeFragment homeFragment, DocumentsModel documentsModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.model = documentsModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoveDocumentJob(this.fragment, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveDocumentJob job = (RemoveDocumentJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        // Removes at most one entry equal to the model; if there is none, the collection is
        // unchanged. No adapter or view is refreshed here, so the display updates only when other
        // code redraws it.
        this.fragment.documents.remove(this.model);
        return unit;
    }
}
