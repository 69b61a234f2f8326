package mc;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** R8 grab-bag: BuildersKt.launch$default (v1) and CoroutineScopeKt.CoroutineScope (J). */
public final class s_2 {
    /** BuildersKt.launch with its defaults: mask bit 1 drops the context, bit 2 the start mode. */
    public static Job v1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** CoroutineScopeKt.CoroutineScope(context): a scope with a Job of its own. */
    public static CoroutineScope J(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
