package com.google.android.play.core.appupdate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * R8 grab-bag parked under Play Core's package: kotlin.collections helpers (B = listOf(element),
 * C = listOf(array), E = mapCapacity, j0 = throwCountOverflow) and two of the app's static flags (e, f).
 */
public final class b_2 {
    public static boolean e;
    public static boolean f;

    public static List B(Object element) { return CollectionsKt.listOf(element); }

    public static List C(Object[] elements) { return CollectionsKt.listOf(elements); }

    public static int E(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void j0() { CollectionsKt.throwCountOverflow(); }
}
