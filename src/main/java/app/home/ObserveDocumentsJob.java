/*
 * Coroutine body that subscribes the home fragment to stored bookmarks and recent documents.
 * invoke builds a fresh job for the given scope and runs invokeSuspend at once, which registers
 * two LiveData observers and never suspends. Each observer wraps a HomeFragmentCallback, variant
 * 18 for bookmarks and 19 for recent documents, and both are bound to the fragment's view
 * lifecycle owner.
 */
package app.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import qc.d0_2;

import kotlinx.coroutines.CoroutineScope;

import app.ads.config.HomeViewModel;
import app.ui.callbacks.ObserverWrapper;

public final class ObserveDocumentsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public ObserveDocumentsJob(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance tied to the new continuation but bound to the same
        // fragment.
        return new ObserveDocumentsJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveDocumentsJob job = (ObserveDocumentsJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        HomeFragment homeFragment = this.fragment;
        // With no attached activity, nothing is registered. getViewLifecycleOwner below also needs
        // the fragment's view to exist, or Fragment throws IllegalStateException.
        if (homeFragment.getActivity() != null) {
            HomeViewModel viewModel = homeFragment.getViewModel();
            LiveData allBookmarks = viewModel.repository.bookmarkDao.getAllBookmarks();
            LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
            // Every run adds new observers, so running the job twice for the same view registers
            // each callback twice.
            allBookmarks.observe(viewLifecycleOwner, new ObserverWrapper(4, new HomeFragmentCallback(homeFragment, 18)));
            // Recent documents are also tied to the view lifecycle, so LiveData drops this
            // observer when the view is destroyed.
            viewModel.repository.recentDocumentDao.getAllRecentDocuments().observe(viewLifecycleOwner, new ObserverWrapper(4, new HomeFragmentCallback(homeFragment, 19)));
        }
        return unit;
    }
}
