/*
 * Gives Java callers shorter names for the kotlin.jvm.internal.Intrinsics checks. Every method
 * only forwards, so it throws or returns just as the Kotlin check it calls.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks (kotlin.jvm.internal.Intrinsics) under shorter names. */
public final class NullChecks {
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * Throws when value is null and does nothing otherwise; the overload below adds the given
     * message.
     */
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void throwUninitialized(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
