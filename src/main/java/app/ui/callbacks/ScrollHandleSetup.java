/*
 * Coroutine body that builds the reader's MainControl and opens the current document in it. It
 * first tries to create a WordScrollHandle. If that works, the control is built around the handle;
 * otherwise a control without one is built. Exceptions from building the control or opening the
 * file are caught and logged under the scope's class name, and Unit is returned.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;



import kotlin.Result.Failure;
import app.kotlin.Intrinsics;
import app.kotlin.Result;

import app.utils.AppUtils;


import com.weldaren.views.activities.ReaderActivity;
import com.wxiwei.office.system.MainControl;
import com.wxiwei.office.wp.scroll.WordScrollHandle;

public final class ScrollHandleSetup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object scope;
   public final ReaderActivity activity;

   public ScrollHandleSetup(ReaderActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ScrollHandleSetup setup = new ScrollHandleSetup(this.activity, completion);
      setup.scope = value;
      return setup;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ScrollHandleSetup)create((kotlinx.coroutines.CoroutineScope)p1, (Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      ReaderActivity activity = this.activity;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Intrinsics.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope)this.scope;

      Throwable error;
      loadFile: {
         Object outcome;
         try {
            (activity.wordScrollHandle = new WordScrollHandle(activity)).setHandler(show -> AppUtils.logMessage("ScrollHandleLogs", "show: " + show, false));
            outcome = unit;
         } catch (Throwable setupError) {
            try {
               // A setup Throwable is wrapped as a Failure value instead of being rethrown, so the
               // fallback path can still open the file.
               outcome = Intrinsics.createFailure(setupError);
            } catch (Exception e) {
               error = e;
               break loadFile;
            }
         }

         try {
            // Use the scroll handle only when it was set up without errors
            if (!(outcome instanceof Failure)) {
               AppUtils.logMessage("ScrollHandleLogs", "success:", false);
               activity.mainControl = new MainControl(activity, activity.wordScrollHandle, activity.pageIndex, Boolean.valueOf(activity.isNightMode));
            }

            Throwable failure = Result.exceptionOrNull(outcome);
            if (failure != null) {
               AppUtils.logMessage("ScrollHandleLogs", "fail: " + failure.getMessage(), false);
               // Fallback control without a scroll handle, still using the saved page index and
               // night mode.
               activity.mainControl = new MainControl(activity, activity.pageIndex, Boolean.valueOf(activity.isNightMode));
            }

            MainControl control = activity.mainControl;
            if (control != null) {
               // openFile runs only when one of the branches above built a control, and its
               // exceptions land in the catch below.
               control.openFile(activity.documentModel.getAbsolutePath());
            }

            return unit;
         } catch (Exception e) {
            error = e;
         }
      }

      AppUtils.logMessage(launchScope.getClass().getName(), "ReaderActivityLogs: loadFile: exception=" + error.getMessage(), false);
      return unit;
   }
}
