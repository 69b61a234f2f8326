package app.bottomsheet;

import app.documents.coroutines.DocumentsViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/** Lazy initializer of a sheet's documents repository (kind 1: FileOptionsBottomSheet.getHelper), from Koin. */
public final class LazyLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return KoinJavaComponent.get(DocumentsViewModel.class);
    }
}
