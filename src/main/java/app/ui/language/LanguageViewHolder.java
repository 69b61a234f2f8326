/*
 * Row holder for LanguageAdapter. It keeps the row's ItemLanguageBinding, built once here so binds
 * reuse it, and a back-reference to the adapter whose list size decides the row coloring.
 */
package app.ui.language;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemLanguageBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final LanguageAdapter adapter;

    public final ItemLanguageBinding binding;

    public LanguageViewHolder(LanguageAdapter adapter, ConstraintLayout itemView) {
        super(itemView);

        this.adapter = adapter;

        binding = ItemLanguageBinding.bind(itemView);
    }


}
