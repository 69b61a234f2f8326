/*
 * Holds a native ad card: a ConstraintLayout root, a text label and the NativeAdView. The
 * constructor stores tvAd as titleText and adView as nativeAdView, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final NativeAdView nativeAdView;

    public NativeAdBinding(ConstraintLayout rootLayout, TextView tvAd, NativeAdView adView) {
        this.rootLayout = rootLayout;
        this.titleText = tvAd;
        this.nativeAdView = adView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
