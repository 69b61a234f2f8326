/*
 * Forwards to Kotlin's lazy builders; synchronizedLazy calls LazyKt.lazy with no mode, which
 * defaults to synchronized initialization.
 */
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt.lazy, with and without a thread-safety mode. */
public final class LazyFactoryKt {
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) { return LazyKt.lazy(mode, initializer); }

    public static Lazy synchronizedLazy(Function0 initializer) { return LazyKt.lazy(initializer); }
}
