package app.rewardedads;

import android.app.Application;

import app.ads.AdConfigManager;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

/** The Yandex native ad of one placement and its display. */
public final class YandexNativeLoader {
    public final Application application;
    public NativeAd nativeAd;
    public AdConfigManager mAdConfigManager;

    public YandexNativeLoader(Application application) {
        this.application = application;
    }

    /** Puts the loaded native ad into frameLayout, replacing its placeholder. */
    public void showNativeAd(FrameLayout frameLayout) {
        if (this.nativeAd == null || frameLayout == null) {
            return;
        }
        NativeBannerView view = new NativeBannerView(frameLayout.getContext());
        view.setAd(this.nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }
}
