/*
 * Forwards to kotlin.jvm.internal.Intrinsics; throwUninitializedProperty always throws, naming the
 * property in its message.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks (kotlin.jvm.internal.Intrinsics) under shorter names. */
public final class NullChecks {
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void throwUninitializedProperty(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
