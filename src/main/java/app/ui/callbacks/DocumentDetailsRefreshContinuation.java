package app.ui.callbacks;

import androidx.recyclerview.widget.z0_2;

import app.binding.DocumentDetailsBinding;
import app.checks.Intrinsics;
import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.suspension.CoroutineSingletons;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.DocumentDetails;

/**
 * Redraws every current document row and then resets the toolbar, in one step with no suspension.
 */
public final class DocumentDetailsRefreshContinuation extends SuspendLambda implements Function2 {
    public final DocumentDetails $documentsDetails;
    public final DocumentDetailsBinding $binding;

    public DocumentDetailsRefreshContinuation(DocumentDetails documentDetails, DocumentDetailsBinding documentDetailsBinding, Continuation2 continuation2) {
        super(2, continuation2);
        this.$documentsDetails = documentDetails;
        this.$binding = documentDetailsBinding;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new DocumentDetailsRefreshContinuation(this.$documentsDetails, this.$binding, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentDetailsRefreshContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        DocumentDetails documentDetails = this.$documentsDetails;
        z0_2 adapter = documentDetails.adapter;
        // An unset adapter throws the uninitialized-property exception. The following throw null
        // is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Marks positions 0 to size-1 as changed; for example, 5 documents notify 0 through 4, and
        // an empty list notifies nothing. Only change events are sent, with no insertions or
        // removals.
        adapter.notifyItemRangeChanged(0, documentDetails.documents.size());
        documentDetails.resetToolbarState(this.$binding);
        return Unit.INSTANCE;
    }
}
