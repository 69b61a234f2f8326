package l3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt.lazy under its R8 names: M(mode, init), N(init). */
public final class a_2 {
    public static Lazy M(LazyThreadSafetyMode mode, Function0 initializer) { return LazyKt.lazy(mode, initializer); }

    public static Lazy N(Function0 initializer) { return LazyKt.lazy(initializer); }
}
