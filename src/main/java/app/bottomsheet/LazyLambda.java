package app.bottomsheet;

import app.documents.coroutines.DocumentsViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * Lazy initializer of a screen's Koin dependency: the documents repository (kind 1: FileOptionsBottomSheet.getHelper,
 * 2: ReaderBottomSheet, 3: SortViewModel.prefs, 15: HomeFragment.sessionState), or the ad placements (kind 4:
 * SortViewModel.adConfig).
 */
public final class LazyLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return KoinJavaComponent.get(kind == 4 ? ads2.AdPlacements.class : DocumentsViewModel.class);
    }
}
