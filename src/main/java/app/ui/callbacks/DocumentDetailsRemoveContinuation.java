package app.ui.callbacks;

import app.checks.Intrinsics;
import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.suspension.CoroutineSingletons;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.DocumentDetails;
import com.garvinia.models.DocumentsModel;

/**
 * Coroutine body that drops one model from the activity's documents collection. It finishes in a
 * single step without suspending.
 */
public final class DocumentDetailsRemoveContinuation extends SuspendLambda implements Function2 {
    public final DocumentDetails $documentsDetails;
    public final DocumentsModel $model;

    public DocumentDetailsRemoveContinuation(DocumentDetails documentDetails, DocumentsModel documentsModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$documentsDetails = documentDetails;
        this.$model = documentsModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new DocumentDetailsRemoveContinuation(this.$documentsDetails, this.$model, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentDetailsRemoveContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        // Removal uses the collection's own equality, and a model that is absent leaves it
        // unchanged. This step does not notify the adapter.
        this.$documentsDetails.documents.remove(this.$model);
        return Unit.INSTANCE;
    }
}
