// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): NativeAdView, the frame a native ad is shown in.
// Given an ad with no asset views inside, it shows a plain placeholder with the word "Ad"; showing an ad records its impression once.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (headlineView instanceof TextView) {
            ((TextView) headlineView).setText(nativeAd.getHeadline());
        } else if (getChildCount() == 0) {
            TextView placeholder = new TextView(getContext());
            placeholder.setText(nativeAd.getHeadline());
            placeholder.setGravity(Gravity.CENTER);
            addView(placeholder);
        }
        Runnable impression = nativeAd.impression;
        nativeAd.impression = null;
        if (impression != null) {
            post(impression);
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
