/*
 * Coroutine body that hands the activity's intent URI to CoroutineLauncher.launchFromUri, with a
 * ReaderIntentHandler as the callback that fills the document model. create keeps the incoming
 * scope in a field, and invokeSuspend passes it on to the handler. Any Exception from the launch
 * is printed and swallowed, so the coroutine still ends with Unit.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineLauncher;



import app.kotlin.Intrinsics;



import com.weldaren.views.activities.ReaderActivity;

public final class ReaderIntentLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final ReaderActivity activity;

    public ReaderIntentLoader(ReaderActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ReaderIntentLoader loader = new ReaderIntentLoader(activity, completion);
        // invokeSuspend casts this field, so instances must be built through create rather than
        // the constructor alone, or the handler gets a null scope.
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReaderIntentLoader) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReaderActivity activity = this.activity;
        
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        
        try {
            CoroutineLauncher.launchFromUri(activity, activity.getIntent().getData(), 
                    new ReaderIntentHandler(launchScope, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return kotlin.Unit.INSTANCE;
    }
}
