package app.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import be.v_2;

import qc.d0_2;

import app.utils.y_2;

import app.ads.config.HomeViewModel;
import app.ui.callbacks.ObserverWrapper;

public final class ObserveDocumentsJob extends he.h_2 implements oe.p_2 {
    public final HomeFragment fragment;

    public ObserveDocumentsJob(HomeFragment homeFragment, fe.d_2 continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final fe.d_2 create(Object obj, fe.d_2 continuation) {
        return new ObserveDocumentsJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveDocumentsJob job = (ObserveDocumentsJob) create((y_2) obj, (fe.d_2) obj2);
        v_2 unit = v_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v_2 unit = v_2.a;
        ge.a_2 coroutineSingletons = ge.a_2.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        HomeFragment homeFragment = this.fragment;
        // Nothing is observed while the fragment has no activity.
        if (homeFragment.getActivity() != null) {
            boolean z = HomeFragment.isActive;
            HomeViewModel viewModel = homeFragment.getViewModel();
            LiveData allBookmarks = viewModel.repository.bookmarkDao.getAllBookmarks();
            LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
            // Bookmarks are tied to the view lifecycle, so LiveData drops this observer when the
            // view is destroyed.
            allBookmarks.observe(viewLifecycleOwner, new ObserverWrapper(4, new HomeFragmentCallback(homeFragment, 18)));
            // observeForever is not tied to any lifecycle. This observer stays registered until
            // removeObserver is called, and every run of this job adds another one.
            viewModel.repository.recentDocumentDao.getAllRecentDocuments().observeForever(new ObserverWrapper(4, new HomeFragmentCallback(homeFragment, 19)));
        }
        return unit;
    }
}
