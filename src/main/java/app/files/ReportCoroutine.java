package app.files;

import core.Unit;

import functions.Function2;
import functions.PathCallback;

import continuations.Continuation;

import suspension.CoroutineSingletons;

import suspending.SuspendLambda;

import checks.Intrinsics;

import app.utils.CoroutineScope;

public final class ReportCoroutine extends SuspendLambda implements Function2 {
    public final PathCallback callback;

    public ReportCoroutine(PathCallback callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReportCoroutine(callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a fresh copy straight through; the body never suspends, so invoke always
        // returns Unit.
        ReportCoroutine coroutine = (ReportCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before the callback is reached.
        Intrinsics.throwOnFailure(result);
        // All four values are empty strings, so the callback never gets real details from here.
        this.callback.onResult("", "", "", "");
        return Unit.INSTANCE;
    }
}
