/*
 * Loads one Yandex native ad per placement through the shared native base. beginLoad decides
 * whether a request goes out at all. The load listener stores the ad and hands it, or the error
 * text, to the base's onLoaded or onFailed. showNativeAd then renders the stored ad in the SDK's
 * template view.
 */
package app.rewardedads;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.NativeLoaderBase;

/** The Yandex native ad of one placement: its request, its state flags and its display. */
public final class YandexNativeLoader extends NativeLoaderBase {
    public NativeAd nativeAd;

    public YandexNativeLoader(Application application) {
        super(application, "YandexNativeAdsLoaderX", 9);
    }

    /** Same contract as GoogleNativeLoader.load, on the Yandex unit id (adIdYandex). */
    public final void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData clicked, MutableLiveData impression, MutableLiveData denied, boolean reload) {
        // beginLoad receives the currently held nativeAd, the reload flag and the "y_" prefix.
        // When it returns false, no request is made.
        if (!beginLoad(adConfigManager, loaded, failed, clicked, impression, denied, reload, nativeAd, "y_")) {
            return;
        }
        NativeAdLoader loader = new NativeAdLoader(context);
        loader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The ad is stored before onLoaded runs, so showNativeAd can already use it from
                // anything that reacts to the load.
                nativeAd = ad;
                onLoaded(ad, reload);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                onFailed(error.getDescription());
            }
        });
        // The Yandex unit id from the config goes through resolveAdId before the request is built.
        // Each call creates a new loader.
        loader.loadAd(new NativeAdRequestConfiguration.Builder(AdUtils.INSTANCE.resolveAdId(context, adConfig.getAdIdYandex())).build());
    }

    /** Puts the loaded native ad into frameLayout, replacing its placeholder. */
    public void showNativeAd(FrameLayout frameLayout) {
        if (this.nativeAd == null || frameLayout == null) {
            return;
        }
        // Each call builds a new template view for the same ad. Showing again replaces the
        // container's previous view.
        NativeBannerView view = new NativeBannerView(frameLayout.getContext());
        view.setAd(this.nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
        // The show is counted when the view is added to the container, not when the SDK reports an
        // impression.
        isAdShown = true;
        getAnalyticsTracker().trackAdShow();
    }
}
