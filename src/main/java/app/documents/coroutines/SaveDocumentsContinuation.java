package app.documents.coroutines;

import com.garvinia.models.DocumentsModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended removeBookmark call, kept in fields between resumptions.
 */
public final class SaveDocumentsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public DocumentsModel documents;
    public final DocumentsViewModel repository;
    public DocumentsViewModel tempRepository;

    public SaveDocumentsContinuation(DocumentsViewModel repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // The previous step's outcome is stored before removeBookmark is re-entered with this
        // continuation.
        result = coroutine;
        // Flag the call as a resumption of this continuation.
        state |= 0x80000000;
        return repository.removeBookmark(null, this);
    }

}
