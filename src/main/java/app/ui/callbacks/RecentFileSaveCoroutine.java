package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;
import com.telnebex.entities.RecentFilesEntity;

import reader.AddRecentFileCoroutine;
import app.ads.config.LazyDependencyViewModel;
import util.AdShownFlags;

public final class RecentFileSaveCoroutine extends he.h_2 implements oe.p_2 {
    public final ViewPdf viewPdf;

    public RecentFileSaveCoroutine(ViewPdf viewPdf, fe.d_2 continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecentFileSaveCoroutine) create((ye.y_2) p1, (fe.d_2) p2)).invokeSuspend(be.v_2.a);
    }

    @Override
    public final fe.d_2 create(Object obj, fe.d_2 continuation) {
        return new RecentFileSaveCoroutine(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ge.a_2 coroutineSingletons = ge.a_2.COROUTINE_SUSPENDED;
        qc.d0_2.U0(result);

        // Only a document with a non-empty absolute path is turned into a RecentFilesEntity. An
        // empty path records nothing.
        boolean hasPath = viewPdf.document.getAbsolutePath().length() > 0;
        if (hasPath) {
            LazyDependencyViewModel readerViewModel = viewPdf.getReaderViewModel();
            RecentFilesEntity recentFilesEntity = AdShownFlags.toRecentFilesEntity(viewPdf.document);
            readerViewModel.getClass();
            // The entity is built here. Storing it is left to AddRecentFileCoroutine, which is
            // handed to ye.a0_2.p0 with the view model.
            ye.a0_2.p0(readerViewModel, new AddRecentFileCoroutine(readerViewModel, recentFilesEntity, null));
        }

        return be.v_2.a;
    }
}
