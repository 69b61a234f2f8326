// Stand-in for androidx.viewbinding.ViewBindings (the view-binding runtime), which the registry here does not serve.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds a binding's views below the root. */
public final class ViewBindings {
    private ViewBindings() {}

    /** The first view below {@code rootView}'s direct children (depth first) that has {@code id}. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The same lookup with the arguments in the order the decompiled sheets pass them. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return findChildViewById(rootView, id);
    }
}
