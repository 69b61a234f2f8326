package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

import qc.d0_2;

public final class DocumentAdapterObserver extends GridLayoutManager.SpanSizeLookup {
    public final HomeFragment fragment;

    public DocumentAdapterObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * A document takes one span and a reserved slot the whole row; this throws if documentAdapter
     * was never set.
     */
    @Override
    public final int getSpanSize(int position) {
        if (this.fragment.documentAdapter == null) {
            d0_2.W0("documentAdapter");
            throw null;
        }
        return this.fragment.documentAdapter.getItemViewType(position) == 1 ? 3 : 1;
    }
}
