package app.ads;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** The Google native ad of one placement and its display. */
public final class GoogleNativeLoader {
    public final Application application;
    public NativeAd nativeAd;
    public AdConfigManager mAdConfigManager;

    public GoogleNativeLoader(Application application) {
        this.application = application;
    }

    /** Puts the loaded native ad into frameLayout, replacing its placeholder. */
    public void showNativeAd(FrameLayout frameLayout) {
        if (this.nativeAd == null || frameLayout == null) {
            return;
        }
        TextView view = new TextView(frameLayout.getContext());
        view.setText(this.nativeAd.getHeadline());
        frameLayout.removeAllViews();
        frameLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
