package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The bindings' view look-up: a child of the root by id, or the "Missing required view" error. */
public final class ViewBinder {
    private ViewBinder() {}

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T req(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
