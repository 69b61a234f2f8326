/*
 * Coroutine body that records the document open in the viewer as a recent file. It converts the
 * viewer's document into a RecentFilesEntity and then launches AddRecentFileCoroutine through the
 * reader view model to store it. The body has no suspension point, so each run finishes in one
 * step and returns Unit, whatever the launched save does afterwards.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;
import com.telnebex.entities.RecentFilesEntity;

import reader.AddRecentFileCoroutine;
import app.ads.config.LazyDependencyViewModel;
import helpers.AdShownFlags;

public final class RecentFileSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewPdf viewPdf;

    public RecentFileSaveCoroutine(ViewPdf viewPdf, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecentFileSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RecentFileSaveCoroutine(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qc.d0_2.U0(result);

        // An empty absolute path skips both building the entity and launching the save.
        boolean hasPath = viewPdf.document.getAbsolutePath().length() > 0;
        if (hasPath) {
            LazyDependencyViewModel readerViewModel = viewPdf.getReaderViewModel();
            RecentFilesEntity recentFilesEntity = AdShownFlags.toRecentEntity(viewPdf.document);
            readerViewModel.getClass();
            // The entity is built here. Storing it is left to AddRecentFileCoroutine, which is
            // handed to launchInViewModelScope with the view model.
            app.utils.AppUtils.launchInViewModelScope(readerViewModel, new AddRecentFileCoroutine(readerViewModel, recentFilesEntity, null));
        }

        return kotlin.Unit.INSTANCE;
    }
}
