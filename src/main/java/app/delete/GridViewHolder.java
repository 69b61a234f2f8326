/*
 * Holds a grid document item's PlanBinding, whose constraint root is the item view, plus the
 * per-holder pieces the listeners reach into. These are a mode 0 DocumentCoroutineErrorHandler for
 * background delete work and a lazily resolved DocumentsViewModel. getKoin returns the global Koin
 * instance, so Koin must be started before anything is resolved through it.
 */
package app.delete;

import androidx.recyclerview.widget.RecyclerView;

import ads2.ContextProvider;

import app.viewbinding.PlanBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class GridViewHolder extends RecyclerView.ViewHolder implements org.koin.core.component.KoinComponent {
    /** The adapter's item type for a document holder (every document row is type 0). */
    public static final int viewType = 0;


    public static final int defaultMode = 0;
    public final Lazy<app.documents.coroutines.DocumentsViewModel> lazyDependency;
    public final DocumentCoroutineErrorHandler errorHandler;

    public final PlanBinding binding;

    public GridViewHolder(PlanBinding planBinding) {
        super(planBinding.getConstraintRoot());
        binding = planBinding;
        errorHandler = new DocumentCoroutineErrorHandler(0);

        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        ContextProvider contextProvider = new ContextProvider(this, 6);
        kotlin.LazyKt.lazy(lazyMode, contextProvider);
        ContextProvider contextProvider2 = new ContextProvider(this, 7);
        // SYNCHRONIZED mode creates the value once, on first read, with other threads waiting for
        // it.
        lazyDependency = kotlin.LazyKt.lazy(lazyMode, (kotlin.jvm.functions.Function0) contextProvider2);

    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
