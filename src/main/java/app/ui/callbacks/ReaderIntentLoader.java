package app.ui.callbacks;

import app.coroutines.Continuation2;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.functional.Function2;
import app.kotlin.Intrinsics;
import app.kotlin.Unit;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.ReaderActivity;

/**
 * Coroutine body that resolves the reader intent's data Uri and hands the result to a
 * ReaderIntentHandler.
 */
public final class ReaderIntentLoader extends SuspendLambda implements Function2 {
    public Object scope;
    public final ReaderActivity activity;

    public ReaderIntentLoader(ReaderActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        ReaderIntentLoader loader = new ReaderIntentLoader(activity, completion);
        // The launching scope is kept so that the handler can use its class name as a log tag.
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReaderIntentLoader) create((CoroutineScope) scope, (Continuation2) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReaderActivity activity = this.activity;
        
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        
        // A null intent or any exception from the launch is printed and not rethrown. The
        // coroutine still completes with Unit.
        try {
            CoroutineLauncher.launchFromUri(activity, activity.getIntent().getData(), 
                    new ReaderIntentHandler(launchScope, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
