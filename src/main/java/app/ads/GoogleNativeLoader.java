/*
 * Loads the Google native ad of one placement and puts it on screen. load lets
 * NativeLoaderBase.beginLoad decide whether to go on. It then builds an AdLoader whose native
 * callback stores the ad and whose listener reports failures, clicks and impressions through the
 * base's tracker and LiveData. showNativeAd later draws the stored ad into a container.
 */
package app.ads;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

/** The Google native ad of one placement: its request, its state flags and its display. */
public final class GoogleNativeLoader extends NativeLoaderBase {
    public NativeAd nativeAd;

    public GoogleNativeLoader(Application application) {
        super(application, "NativeAdsLoaderX", 5);
    }

    /** Requests a native ad for the placement; see NativeLoaderBase.beginLoad for what is reported. */
    public final void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData clicked, MutableLiveData impression, MutableLiveData denied, boolean reload) {
        if (!beginLoad(adConfigManager, loaded, failed, clicked, impression, denied, reload, nativeAd, "")) {
            return;
        }
        // Only the primary id is resolved here, whereas the full-screen holders choose between two
        // ids by locale.
        String adUnitId = AdUtils.INSTANCE.resolveAdId(context, adConfig.getAdId());
        new AdLoader.Builder(context, adUnitId).forNativeAd(ad -> {
            // Stored before onLoaded so that showNativeAd, which returns on a null ad, can already
            // find it.
            nativeAd = ad;
            onLoaded(ad, reload);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onFailed(loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
                getAnalyticsTracker().trackAdClicked();
                adClickedLiveData.setValue(Unit.INSTANCE);
            }

            @Override
            public void onAdImpression() {
                // Set before tracking and posting, so observers of the impression already see
                // isAdShown true.
                isAdShown = true;
                getAnalyticsTracker().trackAdImpression();
                adImpressionLiveData.setValue(Unit.INSTANCE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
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
        // Counted on each call that draws, so drawing the same ad twice tracks two shows; a null
        // ad or frame returns before this.
        getAnalyticsTracker().trackAdShow();
    }
}
