package app.documents;

import androidx.recyclerview.widget.RecyclerView;

import r8.ContentLayoutBinding;

/** DocumentsAdapter's holder for a native-ad slot (view type 1), on layout_native_ad_both. */
public final class DelayedAction extends RecyclerView.ViewHolder {
    public final DocumentsAdapter adapter;
    public final ContentLayoutBinding binding;

    public DelayedAction(DocumentsAdapter adapter, ContentLayoutBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
