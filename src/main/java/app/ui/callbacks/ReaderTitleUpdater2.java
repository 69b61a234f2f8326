package app.ui.callbacks;

import com.weldaren.views.activities.ReaderActivity;

import app.utils.TaskScope;
import checks.Checks;
import continuation.Continuation2;
import core.UnitValue;
import coroutine.SuspendBlock;
import app.binding.HomeScreenBinding;
import functions.BiCallback;
import markers.SuspendMarker;

/**
 * Coroutine block that sets the toolbar title to the document's file name, then posts more work to
 * the ad container.
 */
public final class ReaderTitleUpdater2 extends SuspendBlock implements BiCallback {
    public Object L$0;
    public final HomeScreenBinding $binding;
    public final ReaderActivity $context;

    public ReaderTitleUpdater2(HomeScreenBinding homeScreenBinding, ReaderActivity readerActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$binding = homeScreenBinding;
        this.$context = readerActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ReaderTitleUpdater2 readerTitleUpdater2 = new ReaderTitleUpdater2(this.$binding, this.$context, continuation2);
        // The scope passed to create is kept in L$0 so invokeSuspend can hand it to the posted
        // runnable.
        readerTitleUpdater2.L$0 = obj;
        return readerTitleUpdater2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderTitleUpdater2) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        TaskScope taskScope = (TaskScope) this.L$0;
        // The title is set before the lifecycle check, so it is updated even on a finishing
        // activity.
        this.$binding.toolbarBinding.titleView.setText(this.$context.documentModel.getFileName());
        ReaderActivity readerActivity = this.$context;
        // Nothing is posted once the activity is finishing or destroyed.
        if (!readerActivity.isFinishing() && !readerActivity.isDestroyed()) {
            this.$binding.adContainer.post(new com.applovin.impl.sdk.c0_2(3, taskScope, readerActivity));
        }
        return UnitValue.INSTANCE;
    }
}
