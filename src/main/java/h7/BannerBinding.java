package h7;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import adviews.ShimmerLayoutBinding;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * Two layouts in one class. Variant 0 is the full-screen loader (root, loadingTxt, progress); variant 1 is a
 * banner slot (root, adViewContainer, shimmer placeholder). shimmer, shimmerBinding and shimmerLayout are one
 * object under the names callers read.
 */
public final class BannerBinding implements ViewBinding {
    public final View container;
    public final View adViewContainer;
    public final Object shimmer;
    public final Object shimmerBinding;
    public final Object shimmerLayout;
    public final int variant;

    public BannerBinding(View root, View adViewContainer, Object shimmer, int variant) {
        this.container = root;
        this.adViewContainer = adViewContainer;
        this.shimmer = shimmer;
        this.shimmerBinding = shimmer;
        this.shimmerLayout = shimmer;
        this.variant = variant;
    }

    /** Binds an included layout_banner: its adViewContainer and its shimmer placeholder. */
    public static BannerBinding bind(View view) {
        View adViewContainer = view.findViewById(R.id.adViewContainer);
        View shimmer = view.findViewById(R.id.shimmerContainer);
        if (adViewContainer == null || shimmer == null) {
            int id = adViewContainer == null ? R.id.adViewContainer : R.id.shimmerContainer;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new BannerBinding(view, adViewContainer, new ShimmerLayoutBinding(shimmer), 1);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
