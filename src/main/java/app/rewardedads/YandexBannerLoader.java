package app.rewardedads;

import android.app.Application;

import app.ads.AdConfigManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.banner.BannerAdView;

/** The Yandex banner of one placement and its display. */
public final class YandexBannerLoader {
    public final Application application;
    public BannerAdView adView;
    public boolean isLoaded;
    public AdConfigManager mAdConfigManager;

    public YandexBannerLoader(Application application) {
        this.application = application;
    }

    /** Moves the loaded banner into frameLayout. */
    public void showBanner(FrameLayout frameLayout) {
        if (this.adView == null || frameLayout == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) this.adView.getParent();
        if (parent != null) {
            parent.removeView(this.adView);
        }
        frameLayout.removeAllViews();
        frameLayout.addView(this.adView);
    }
}
