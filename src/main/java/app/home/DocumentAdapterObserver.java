package app.home;

import androidx.recyclerview.widget.h0_2;

import qc.d0_2;

public final class DocumentAdapterObserver extends h0_2 {
    public final HomeFragment fragment;

    public DocumentAdapterObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * On every adapter change, this throws if documentAdapter was never set; otherwise it does
     * nothing.
     */
    @Override
    public final void c() {
        if (this.fragment.documentAdapter == null) {
            d0_2.W0("documentAdapter");
            throw null;
        }
    }
}
