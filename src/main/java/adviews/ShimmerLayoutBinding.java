package adviews;

import android.view.View;

/** The shimmer binding under the name ReaderActivityCallback casts to. */
public final class ShimmerLayoutBinding extends app.adlayout.ShimmerBinding {
    public ShimmerLayoutBinding(View root) {
        super(root);
    }
}
