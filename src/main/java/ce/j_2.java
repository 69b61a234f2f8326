package ce;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections helpers under R8 names: q0 = collectionSizeOrDefault, z0 = ArraysKt.indexOf. */
public final class j_2 {
    public static int q0(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static int z0(Object[] array, Object element) { return ArraysKt.indexOf(array, element); }
}
