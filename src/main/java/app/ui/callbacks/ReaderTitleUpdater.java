/*
 * Coroutine body that writes the given text into the reader's toolbar title and then calls
 * showBackPressAd(true) on the activity. invoke goes through create, which copies the activity and
 * text into a fresh instance, and runs invokeSuspend with Unit, finishing in one pass.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;



import app.kotlin.Intrinsics;



import com.weldaren.views.activities.ReaderActivity;

public final class ReaderTitleUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ReaderActivity activity;
   public final String text;

   public ReaderTitleUpdater(ReaderActivity activity, String text, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.text = text;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReaderTitleUpdater(activity, text, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReaderTitleUpdater) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion))
         .invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Intrinsics.throwOnFailure(result);
      
      ReaderActivity activity = this.activity;

      // Set Title Text
      activity.getBinding().toolbar.tvTitle.setText(text);
      
      activity.showBackPressAd(true);

      return kotlin.Unit.INSTANCE;
   }
}
