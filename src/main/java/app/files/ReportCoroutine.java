/*
 * A coroutine body that, when run, calls the stored PathCallback once with four empty strings and
 * completes with Unit. invoke builds a fresh instance for each run, so the callback is the only
 * state shared between runs.
 */
package app.files;











import checks.Intrinsics;



public final class ReportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Receives the four empty strings each time the body runs.
     */
    public final PathCallback callback;

    public ReportCoroutine(PathCallback callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReportCoroutine(callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast, never used; the new instance carries the callback.
        ReportCoroutine coroutine = (ReportCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend produced; the body never suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        this.callback.invoke("", "", "", "");
        return kotlin.Unit.INSTANCE;
    }
}
