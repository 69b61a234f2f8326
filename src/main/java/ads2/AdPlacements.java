/*
 * Builds a fixed set of banner, native and interstitial ad placements once, at construction, each
 * from a slot number, a placeholder ad unit id, a name and fixed options. Screens read them
 * through public fields. Several fields are second names for the same objects, and three getters
 * return the file-intent ones again. Nothing is rebuilt after construction, and only
 * splashInterstitial can be reassigned.
 */
package ads2;

import com.dorrodex.newads.data.BannerAdInfo;
import com.dorrodex.newads.data.InterstitialAdInfo;
import com.dorrodex.newads.data.NativeAdInfo;

import banner.BannerType;

public final class AdPlacements {
    /**
     * Read only by the no-argument constructor to pick the splash interstitial id and name;
     * setting it afterwards changes nothing already built.
     */
    public boolean isReturningUser;

    public AdPlacements() {
        // Copied once into a local, so the id and the name below are chosen from the same value.
        boolean isReturning = this.isReturningUser;
        this.splashBanner = new BannerAdInfo(1, "YOUR_SPLASH_BANNER_AD_UNIT_ID",
                "splash_banner", null, BannerType.ADAPTIVE_BANNER, false, false, 104, null);
        // The only placement that varies: true gives the returning id and name, false the plain
        // splash ones.
        this.splashInterstitial = new InterstitialAdInfo(1,
                isReturning ? "YOUR_RETURNING_SPLASH_INTERSTITIAL_AD_UNIT_ID" : "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID",
                isReturning ? "returning_splash_interstial_ad" : "splash_interstial_ad", false, null, false, false, 120, null);
        this.languageNative = new NativeAdInfo(1, "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID",
                "language_native", null, false, false, 56, null);
        this.splashInterstitialFailed = new InterstitialAdInfo(2,
                "YOUR_SPLASH_INTERSTITIAL_FAILED_AD_UNIT_ID", "splash_interstial_ad_failed", false, null, false, false, 120, null);
        this.exitNative = new NativeAdInfo(5, "YOUR_EXIT_NATIVE_AD_UNIT_ID",
                "exit_native", null, false, false, 56, null);
        this.readerNative = new NativeAdInfo(6, "YOUR_READER_NATIVE_AD_UNIT_ID",
                "native_view_reader", null, false, false, 56, null);
        this.readerBanner = new BannerAdInfo(4, "YOUR_READER_BANNER_AD_UNIT_ID",
                "banner_view_reader", null, BannerType.ADAPTIVE_BANNER, false, false, 104, null);
        // Created but not kept in a field.
        new InterstitialAdInfo(7, "YOUR_FILE_VIEW_BACKPRESS_INTERSTITIAL_AD_UNIT_ID", "file_view_inter_backpress_ad",
                false, null, false, false, 120, null);
        this.fileIntentInterstitial = new InterstitialAdInfo(8, "YOUR_FILE_VIEW_INTENT_INTERSTITIAL_AD_UNIT_ID",
                "file_view_inter_intent_ad", false, null, false, false, 120, null);
        this.fileIntentNative = new NativeAdInfo(8, "YOUR_FILE_VIEW_INTENT_NATIVE_AD_UNIT_ID",
                "file_view_intent_native_ad", null, false, false, 56, null);
        this.fileIntentBanner = new BannerAdInfo(5, "YOUR_FILE_VIEW_INTENT_BANNER_AD_UNIT_ID",
                "file_view_intent_banner_ad", null, BannerType.ADAPTIVE_BANNER, false, false, 104, null);
        this.languageSettingNative = new NativeAdInfo(10, "YOUR_LANGUAGE_SETTING_NATIVE_AD_UNIT_ID",
                "language_native_setting", null, false, false, 56, null);
        // The names the screens read: the splash's three and the file-intent ones.
        this.interstitial = this.splashInterstitial;
        // These assignments share objects rather than copy them, so nativeAd and languageNative,
        // banner and splashBanner, and interstitial and splashInterstitial start as the same
        // instances.
        this.nativeAd = this.languageNative;
        this.banner = this.splashBanner;
        this.intentNative = this.fileIntentNative;
        this.intentBanner = this.fileIntentBanner;
        this.intentInterstitial = this.fileIntentInterstitial;
    }

    /** The form MainActivity builds (the context is not needed). */
    public AdPlacements(android.content.Context context) {
        // Delegates to the no-argument constructor, so both forms give identical placements.
        this();
    }

    /**
     * Being final, it keeps the first splash interstitial even if splashInterstitial is later
     * replaced.
     */
    public final InterstitialAdInfo interstitial;
    public final NativeAdInfo nativeAd;
    public final BannerAdInfo banner;
    public final NativeAdInfo intentNative;
    public final BannerAdInfo intentBanner;
    public final InterstitialAdInfo intentInterstitial;

    public final BannerAdInfo splashBanner;
    /**
     * The only non-final placement; replacing it does not update interstitial.
     */
    public InterstitialAdInfo splashInterstitial;
    public final NativeAdInfo languageNative;
    public final InterstitialAdInfo splashInterstitialFailed;
    public final NativeAdInfo exitNative;
    public final NativeAdInfo readerNative;
    public final BannerAdInfo readerBanner;

    public final NativeAdInfo fileIntentNative;
    public final BannerAdInfo fileIntentBanner;
    public final NativeAdInfo languageSettingNative;

    public final InterstitialAdInfo fileIntentInterstitial;

    /** The file-intent placements under the names the viewers read. */
    public NativeAdInfo getIntentNative() {
        // Returns the same instance as the intentNative field.
        return fileIntentNative;
    }

    public BannerAdInfo getIntentBanner() {
        // Same object as intentBanner.
        return fileIntentBanner;
    }

    public InterstitialAdInfo getIntentInterstitial() {
        // Same object as intentInterstitial.
        return fileIntentInterstitial;
    }
}
