/*
 * Forwards Kotlin's runtime checks from Intrinsics and ResultKt through static methods with short
 * names. These cover null checks on parameters and on expression values, null-safe equality, the
 * uninitialized lateinit-property error, and rethrowing the exception held by a failed Result.
 */
package qc;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** R8 grab-bag of Kotlin runtime checks, under the short names its callers use. */
public final class d0_2 {
    public static void t(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void s(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean g(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void q(Object value) { Intrinsics.checkNotNull(value); }

    public static void W0(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static void U0(Object result) { ResultKt.throwOnFailure(result); }
}
