/*
 * Coroutine body that flips a document's bookmark state and refreshes the matching row in the
 * DocumentDetails list. The document, activity and row position are fixed at construction. create
 * copies them for each new continuation, and invoke runs the copy's invokeSuspend with Unit in one
 * pass.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.weldaren.views.activities.DocumentDetails;
import com.garvinia.models.DocumentsModel;

import kotlinx.coroutines.CoroutineScope;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleBookmarkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentsModel $document;
    public final DocumentDetails $activity;
    /**
     * Adapter position of the document's row; it must still refer to that row when the body runs,
     * or a different row is refreshed.
     */
    public final int $position;

    public ToggleBookmarkAction(DocumentsModel documentsModel, DocumentDetails documentDetails, int position, Continuation continuation2) {
        super(2, continuation2);
        this.$document = documentsModel;
        this.$activity = documentDetails;
        this.$position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToggleBookmarkAction(this.$document, this.$activity, this.$position, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleBookmarkAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        this.$document.toggleBookmark();
        RecyclerView.Adapter adapter = this.$activity.adapter;
        // If adapter has not been set yet, an uninitialized-property exception ends the call; the
        // bookmark toggle above has already happened, but the row is not redrawn.
        if (adapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemChanged(this.$position);
        return Unit.INSTANCE;
    }
}
