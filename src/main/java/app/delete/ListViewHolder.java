/*
 * Holds a list document item's CardItemBinding, whose constraint root is the item view and whose
 * mediaHolder holds the selection checkbox. It also keeps a mode 1 DocumentCoroutineErrorHandler
 * for background delete work and a lazily resolved DocumentsViewModel. getKoin returns the global
 * Koin instance, so Koin must be started before anything is resolved.
 */
package app.delete;

import androidx.recyclerview.widget.RecyclerView;

import ads2.ContextProvider;

import app.binding.CardItemBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ListViewHolder extends RecyclerView.ViewHolder implements org.koin.core.component.KoinComponent {
    /** The adapter's item type for a document holder (every document row is type 0). */
    public static final int viewType = 0;

    public static final int defaultMode = 0;
    public final Lazy<app.documents.coroutines.DocumentsViewModel> lazyDependency;
    public final DocumentCoroutineErrorHandler errorHandler;

    public final CardItemBinding binding;

    public ListViewHolder(CardItemBinding cardItemBinding) {
        super(cardItemBinding.getConstraintRoot());
        binding = cardItemBinding;
        errorHandler = new DocumentCoroutineErrorHandler(1);

        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        ContextProvider contextProvider = new ContextProvider(this, 8);
        kotlin.LazyKt.lazy(lazyMode, contextProvider);
        ContextProvider contextProvider2 = new ContextProvider(this, 9);
        // SYNCHRONIZED mode creates the value once, on first read, even when several threads ask
        // at the same time.
        lazyDependency = kotlin.LazyKt.lazy(lazyMode, (kotlin.jvm.functions.Function0) contextProvider2);

    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
