package app.ui.callbacks;

import app.coroutines.Continuation2;
import app.coroutines.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.functional.Function2;
import app.kotlin.Intrinsics;
import app.kotlin.Unit;
import app.utils.CoroutineScope;

import com.weldaren.views.activities.ReaderActivity;

/**
 * Coroutine body that puts the text into the reader header's title. It touches a view, so it must
 * run on the thread that owns the activity's views.
 */
public final class ReaderTitleUpdater extends SuspendLambda implements Function2 {
   public final ReaderActivity activity;
   public final String text;

   public ReaderTitleUpdater(ReaderActivity activity, String text, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
      this.text = text;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new ReaderTitleUpdater(activity, text, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReaderTitleUpdater) create((CoroutineScope) scope, (Continuation2) completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Intrinsics.throwOnFailure(result);
      
      ReaderActivity activity = this.activity;

      // Set Title Text
      activity.getBinding().header.titleText.setText(text);
      
      // Called on every run, after the title is set.
      activity.showBackPressAd(true);

      return Unit.INSTANCE;
   }
}
