/*
 * Coroutine body that redraws every row of a DocumentDetails screen's document list and then
 * resets that screen's toolbar with the captured binding. Each run goes through invoke, which asks
 * create for a fresh instance holding the same screen and binding and runs its invokeSuspend once
 * with Unit. The body never suspends, so it completes in that single call.
 */
package app.ui.callbacks;

import app.documents.DocumentsAdapter;

import app.binding.DocumentDetailsBinding;
import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;






import com.weldaren.views.activities.DocumentDetails;

public final class DocumentDetailsRefreshContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentDetails $documentsDetails;
    public final DocumentDetailsBinding $binding;

    public DocumentDetailsRefreshContinuation(DocumentDetails documentDetails, DocumentDetailsBinding documentDetailsBinding, Continuation continuation2) {
        // The arity 2 given to SuspendLambda matches the two arguments invoke accepts, the
        // coroutine scope and the continuation.
        super(2, continuation2);
        this.$documentsDetails = documentDetails;
        this.$binding = documentDetailsBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new DocumentDetailsRefreshContinuation(this.$documentsDetails, this.$binding, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentDetailsRefreshContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        DocumentDetails documentDetails = this.$documentsDetails;
        DocumentsAdapter adapter = documentDetails.adapter;
        // The adapter must already be set on the screen; if it is not, the helper reports the
        // missing "adapter" property, and the throw after it makes sure execution never goes past
        // this branch.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Every position from 0 to size minus 1 is marked changed. For example, 12 documents
        // refresh rows 0 through 11, and an empty list gives a range of zero items.
        adapter.notifyItemRangeChanged(0, documentDetails.documents.size());
        // The toolbar reset comes after the adapter is notified, and it uses the binding captured
        // when the coroutine was created.
        documentDetails.resetToolbarState(this.$binding);
        return kotlin.Unit.INSTANCE;
    }
}
