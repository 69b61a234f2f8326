/*
 * Static forwarders to the Kotlin runtime check functions, so Java code reaches them through a
 * single class. Each method adds no logic and returns or throws exactly as the Kotlin function it
 * calls.
 */
package app.checks;

import kotlin.ResultKt;

/** Kotlin runtime checks under one name: kotlin.jvm.internal.Intrinsics plus ResultKt.throwOnFailure. */
public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }

    public static void throwUninitializedPropertyAccessException(String property) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property); }

    /**
     * Throws the exception held by a failed kotlin.Result value and returns normally for a
     * successful one.
     */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
