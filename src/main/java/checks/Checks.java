/*
 * Forwards each call unchanged to the Kotlin runtime, so Java code raises the same exceptions
 * Kotlin code does.
 */
package checks;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks under one name: kotlin.jvm.internal.Intrinsics plus ResultKt.throwOnFailure. */
public final class Checks {
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitializedPropertyAccessException(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    /**
     * result is a Result's boxed value; this throws only when that value holds a failure.
     */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
