/*
 * Coroutine body that removes one captured DocumentsModel from a DocumentDetails screen's
 * documents list. As in the sibling continuations, create builds a new instance with the same
 * screen and model, and invoke runs it once with Unit without suspending.
 */
package app.ui.callbacks;

import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;






import com.weldaren.views.activities.DocumentDetails;
import com.garvinia.models.DocumentsModel;

public final class DocumentDetailsRemoveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentDetails $documentsDetails;
    public final DocumentsModel $model;

    public DocumentDetailsRemoveContinuation(DocumentDetails documentDetails, DocumentsModel documentsModel, Continuation continuation2) {
        super(2, continuation2);
        this.$documentsDetails = documentDetails;
        this.$model = documentsModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new DocumentDetailsRemoveContinuation(this.$documentsDetails, this.$model, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentDetailsRemoveContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        // remove(Object) takes out at most one element equal to the model and does nothing if none
        // matches. This body notifies no adapter, so redrawing the rows is left to other code such
        // as DocumentDetailsRefreshContinuation.
        this.$documentsDetails.documents.remove(this.$model);
        return kotlin.Unit.INSTANCE;
    }
}
