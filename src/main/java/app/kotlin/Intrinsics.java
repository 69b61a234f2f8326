/*
 * Static pass-throughs to the Kotlin standard library's runtime checks, so Java code can reach
 * them through one class. Each method only forwards its arguments and returns whatever the library
 * returns.
 */
package app.kotlin;

import kotlin.ResultKt;

/** Kotlin runtime checks under one name: kotlin.jvm.internal.Intrinsics plus ResultKt's throwOnFailure and createFailure. */
public final class Intrinsics {
    /**
     * Throws when value is null, naming the parameter in the exception message.
     */
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }

    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }

    /**
     * Throws the stored exception when result is a Result failure and does nothing otherwise;
     * createFailure builds such a failure value.
     */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static Object createFailure(Throwable exception) { return ResultKt.createFailure(exception); }
}
