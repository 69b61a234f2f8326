/*
 * Coroutine body that makes a DocumentDetails screen observe all recent documents from its view
 * model's repository DAO. Each emitted list goes to a DocumentsObserver built with the screen, the
 * captured binding and the value 2, wrapped in an ObserverWrapper with 0. As in the sibling
 * continuations, invoke creates a fresh copy and runs it once without suspending.
 */
package app.ui.callbacks;

import app.binding.DocumentDetailsBinding;
import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;






import com.weldaren.views.activities.DocumentDetails;

public final class RecentDocumentsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentDetails $documentsDetails;
    public final DocumentDetailsBinding $binding;

    public RecentDocumentsContinuation(DocumentDetails documentDetails, DocumentDetailsBinding documentDetailsBinding, Continuation continuation2) {
        super(2, continuation2);
        this.$documentsDetails = documentDetails;
        this.$binding = documentDetailsBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new RecentDocumentsContinuation(this.$documentsDetails, this.$binding, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentDocumentsContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        DocumentDetails documentDetails = this.$documentsDetails;
        // The observation is tied to the screen's lifecycle, so updates stop once the screen is
        // destroyed. Running this body twice registers two observers, and each change is then
        // handled twice.
        documentDetails.getViewModel().repository.recentFilesDao.getAllRecentDocuments().observe(documentDetails, new ObserverWrapper(0, new DocumentsObserver(documentDetails, this.$binding, 2)));
        return kotlin.Unit.INSTANCE;
    }
}
