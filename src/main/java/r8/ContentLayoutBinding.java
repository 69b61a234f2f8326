package r8;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * A native-ad slot (layout_native_ad_both): the ad card clAds, the frame it sits in, a shimmer placeholder,
 * the NativeAdView and a placeholder image. shimmer/shimmerLayout and nativeAd/nativeAdLayout are one view
 * under the names callers read.
 */
public final class ContentLayoutBinding implements ViewBinding {
    public final View root;
    public final ConstraintLayout clAds;
    public final View contentFrame;
    public final ShimmerFrameLayout shimmer;
    public final ShimmerFrameLayout shimmerLayout;
    public final NativeAd nativeAd;
    public final NativeAd nativeAdLayout;
    public final Placeholder placeholder;

    public ContentLayoutBinding(View root, ConstraintLayout clAds, View contentFrame, ShimmerFrameLayout shimmer,
                                NativeAd nativeAd, Placeholder placeholder) {
        this.root = root;
        this.clAds = clAds;
        this.contentFrame = contentFrame;
        this.shimmer = shimmer;
        this.shimmerLayout = shimmer;
        this.nativeAd = nativeAd;
        this.nativeAdLayout = nativeAd;
        this.placeholder = placeholder;
    }

    public static ContentLayoutBinding bind(View view) {
        int[] ids = {R.id.clAds, R.id.contentFrame, R.id.shimmerContainer, R.id.nativeAdView, R.id.fullImage};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ContentLayoutBinding(view, (ConstraintLayout) views[0], views[1], (ShimmerFrameLayout) views[2],
                new NativeAd((NativeAdView) views[3]), new Placeholder(views[4]));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The ad's own view, which the loaded native ad is bound into. */
    public static final class NativeAd {
        public final NativeAdView nativeAdView;

        public NativeAd(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }
    }

    /** The image shown in place of an ad. */
    public static final class Placeholder {
        public final View fullImage;

        public Placeholder(View fullImage) {
            this.fullImage = fullImage;
        }
    }
}
