/*
 * Keeps one AdView and moves it into a FrameLayout given by the caller. The tracker is built by a
 * Kotlin lazy, so getAnalyticsTracker creates it on the first call and returns the same instance
 * afterwards. showBannerAd returns early while the view is null or still loading. Otherwise it
 * empties the frame, detaches the view from any current parent, adds it at full width and
 * wrap-content height, shows the frame and records a show event.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import java.util.Objects;

public final class BannerAdLoader {

    public final Context context;
    public final String tag;
    public final kotlin.Lazy trackerLazy;
    public AdView adView;
    public MutableLiveData adLoadedLiveData;
    public MutableLiveData adFailedLiveData;
    public MutableLiveData adClickedLiveData;
    public MutableLiveData adImpressionLiveData;
    public AdSize adSize;
    public AdConfigManager mAdConfigManager;
    public AdConfig adConfig;
    public boolean isLoadRequested;
    public boolean isLoaded;
    public boolean isAdShown;

    public BannerAdLoader(Application application) {

        context = application;
        tag = "BannerAdsLoaderX";
        // Kotlin's lazy with no mode given is synchronized, so the initializer runs once even if
        // the first calls come at the same time.
        trackerLazy = kotlin.LazyKt.lazy(new ads.ui.DispatchingCallback(this, 3));
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    public final void showBannerAd(FrameLayout frameLayout) {
        ViewParent parent;
        AdView adView = this.adView;
        // A view that is still loading is never attached, and the caller gets no signal, so it
        // must call again later.
        if (!(adView != null && adView.isLoading())) {
            if (this.adView == null) {
                return;
            }
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the banner spans the frame's width and
            // takes its own height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            View view = this.adView;
            qc.d0_2.q(view);
            Objects.toString(view.getParent());
            AdView adView2 = this.adView;
            if (adView2 != null) {
                adView2.removeView(adView2);
            }

            // A view can have only one parent, and addView throws IllegalStateException if it
            // already has one. So the view is removed from whatever ViewGroup still holds it, such
            // as a frame from an earlier call.
            if (this.adView != null) {
                View view2 = this.adView;
                parent = view2 != null ? view2.getParent() : null;
                if (parent != null) {
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        group.removeView(this.adView);
                    }
                }
            }
            // With a null frame the view ends up detached from everything, and the show is still
            // tracked below.
            if (frameLayout != null) {
                frameLayout.addView(this.adView, layoutParams);
            }
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            getAnalyticsTracker().trackAdShow();
            return;
        } else {
            return;
        }
    }
}
