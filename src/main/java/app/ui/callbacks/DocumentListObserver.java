/*
 * Coroutine body that chooses which bookmark LiveData a DocumentDetails screen lists and
 * subscribes a DocumentsObserver to it. invoke goes through create, which binds a fresh instance
 * to the same activity and binding, then runs invokeSuspend with Unit. The body never suspends and
 * returns Unit after one pass.
 */
package app.ui.callbacks;

import androidx.lifecycle.LiveData;

import app.binding.DocumentDetailsBinding;
import kotlin.coroutines.Continuation;



import app.kotlin.Intrinsics;



import com.weldaren.views.activities.DocumentDetails;

public final class DocumentListObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentDetails details;
    public final DocumentDetailsBinding binding;

    public DocumentListObserver(DocumentDetails details, DocumentDetailsBinding binding, Continuation completion) {
        super(2, completion);
        this.details = details;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocumentListObserver(details, binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentListObserver) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);

        DocumentDetails activity = details;
        LiveData list;
        
        // Choose data source based on doc type
        if (Intrinsics.areEqual(activity.docType, "BOOKMARK") || 
            Intrinsics.areEqual(activity.docType, "RECENT")) {
            
            // BOOKMARK and RECENT both read the whole bookmark table unfiltered. Any other docType
            // is handed to the view model as a type filter.
            list = activity.getViewModel()
                    .repository.bookmarkDao.getAllBookmarks();
        } else {
            list = activity.getViewModel()
                    .getBookmarksByType(activity.docType);
        }

        // Observer wrapper
        DocumentsObserver callback = new DocumentsObserver(activity, binding, 1);
        // The activity is the lifecycle owner, so LiveData stops delivering to the binding once
        // the activity is destroyed and no manual removal is needed here.
        list.observe(activity, new ObserverWrapper(0, callback));

        return kotlin.Unit.INSTANCE;
    }
}
