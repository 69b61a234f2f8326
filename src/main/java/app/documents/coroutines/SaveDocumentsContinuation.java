package app.documents.coroutines;

import com.garvinia.models.DocumentsModel;

import fe.d_2;

import he.c_2;

/**
 * Saved state for a suspended saveDocuments call, kept in fields between resumptions.
 */
public final class SaveDocumentsContinuation extends c_2 {
    public Object result;
    public int state;
    public DocumentsModel documents;
    public final DocumentsViewModel repository;
    public DocumentsViewModel tempRepository;

    public SaveDocumentsContinuation(DocumentsViewModel repository, d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // The previous step's outcome is stored before saveDocuments is re-entered with this
        // continuation.
        result = coroutine;
        // Flag the call as a resumption of this continuation.
        state |= 0x80000000;
        return repository.saveDocuments(null, this);
    }

}
