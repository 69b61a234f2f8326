package helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** View lookups and UI-thread posting shared by the splash callbacks. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Finds the view with this id among the children of view (view binding's lookup). */
    public static View findChildViewById(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs action on the UI thread while the activity is still alive. */
    public static void runOnUiThreadSafely(Activity activity, Runnable action) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(action);
        }
    }

    /** The same for a callback that takes the activity (the splash's ad-loaded callbacks). */
    public static void runOnUiThreadSafely(Activity activity, kotlin.jvm.functions.Function1 action) {
        runOnUiThreadSafely(activity, () -> action.invoke(activity));
    }
}
