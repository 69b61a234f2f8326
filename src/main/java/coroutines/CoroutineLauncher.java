package coroutines;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch/CoroutineScope helpers under the name its callers use. */
public final class CoroutineLauncher {
    /** BuildersKt.launch with its defaults: mask bit 1 drops the context, bit 2 the start mode. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** CoroutineScopeKt.CoroutineScope(context): a scope with a Job of its own. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** An iterator over the array (kotlin.jvm.internal.ArrayIteratorKt). */
    public static Iterator arrayIterator(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
