package app.adlayout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A shimmer placeholder: its root is the ShimmerFrameLayout. */
public class ShimmerBinding implements ViewBinding {
    public final View root;

    public ShimmerBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
