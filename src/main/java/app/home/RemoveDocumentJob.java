package app.home;

import be.v_2;

import com.garvinia.models.DocumentsModel;

import qc.d0_2;

import app.utils.y_2;

/**
 * Coroutine body that removes one model from the fragment's documents. It has no suspension point,
 * so it finishes in a single step.
 */
public final class RemoveDocumentJob extends he.h_2 implements oe.p_2 {
    public final HomeFragment fragment;
    public final DocumentsModel model;

    public RemoveDocumentJob(HomeFragment homeFragment, DocumentsModel documentsModel, fe.d_2 continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.model = documentsModel;
    }

    @Override
    public final fe.d_2 create(Object obj, fe.d_2 continuation) {
        return new RemoveDocumentJob(this.fragment, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it directly.
        RemoveDocumentJob job = (RemoveDocumentJob) create((y_2) obj, (fe.d_2) obj2);
        v_2 unit = v_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v_2 unit = v_2.a;
        ge.a_2 coroutineSingletons = ge.a_2.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        // Only the fragment's list changes here; the adapter is not notified.
        this.fragment.documents.remove(this.model);
        return unit;
    }
}
