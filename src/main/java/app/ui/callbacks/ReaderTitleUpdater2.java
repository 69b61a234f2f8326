/*
 * Coroutine body that writes the current document's file name into the reader toolbar title, then,
 * while the activity is still alive, posts follow-up work onto the ad container view. create
 * stores the coroutine scope in L$0 so invokeSuspend can pass it, together with the activity, to
 * the posted runnable.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ReaderActivity;

import kotlinx.coroutines.CoroutineScope;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.binding.HomeScreenBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReaderTitleUpdater2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; it is read back once in invokeSuspend.
     */
    public Object L$0;
    public final HomeScreenBinding $binding;
    public final ReaderActivity $context;

    public ReaderTitleUpdater2(HomeScreenBinding homeScreenBinding, ReaderActivity readerActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$binding = homeScreenBinding;
        this.$context = readerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ReaderTitleUpdater2 readerTitleUpdater2 = new ReaderTitleUpdater2(this.$binding, this.$context, continuation2);
        readerTitleUpdater2.L$0 = obj;
        return readerTitleUpdater2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderTitleUpdater2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        CoroutineScope taskScope = (CoroutineScope) this.L$0;
        this.$binding.toolbarBinding.titleText.setText(this.$context.documentModel.getFileName());
        ReaderActivity readerActivity = this.$context;
        // Skipping the post for a finishing or destroyed activity keeps work from being queued
        // against a screen that is going away; the title is still set either way.
        if (!readerActivity.isFinishing() && !readerActivity.isDestroyed()) {
            this.$binding.adContainer.post(new com.applovin.impl.sdk.c0_2(3, taskScope, readerActivity));
        }
        return Unit.INSTANCE;
    }
}
