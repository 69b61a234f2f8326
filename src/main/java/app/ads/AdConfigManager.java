/*
 * Fixed ad placements of the AdManager stack, each bundling an AdConfig built inline or by one of
 * three helpers. A holder's load starts from adConfig, then for that load uses
 * fetchAdConfigFromRemote(name()) instead, so renaming a constant changes which remote entry
 * applies to it.
 */
package app.ads;

import com.google.android.gms.ads.AdSize;
import com.hm.admanagerx.AdConfig;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * The AdManager stack's placements. name() keys the loader maps and the remote-config JSON that
 * may override the settings in adConfig.
 */
public enum AdConfigManager {
    /**
     * The two app-open placements share every setting but their ids; they differ from the inter()
     * configs only in the format string and the ninth argument.
     */
    APP_OPEN_AD_SPLASH_FIRST_OPEN(new AdConfig("YOUR_APP_OPEN_SPLASH_AD_UNIT_ID", "R-M-APP-OPEN-SPLASH", "app_open", true, null, true, 0, 0, false, false, 0, 1, 1, R.layout.layout_full_screen_loader, 1000L)),
    APP_OPEN_AD_SPLASH_RETURNING_USER(new AdConfig("YOUR_APP_OPEN_SPLASH_RETURNING_AD_UNIT_ID", "R-M-APP-OPEN-SPLASH-RETURNING", "app_open", true, null, true, 0, 0, false, false, 0, 1, 1, R.layout.layout_full_screen_loader, 1000L)),
    // From the first open on: a fallback open drops the placement's loader (OpenDocumentAction), so its count never rises
    INTER_FILE_OPEN(inter("YOUR_FILE_OPEN_INTERSTITIAL_AD_UNIT_ID", "R-M-INTER-FILE-OPEN", 0)),
    // Likewise: either outcome of a recent-strip open drops the loader (RecentFileClickAction)
    INTER_RECENT(inter("YOUR_RECENT_INTERSTITIAL_AD_UNIT_ID", "R-M-INTER-RECENT", 0)),
    /**
     * Placements without an explicit count go through the two-argument inter(), which passes a
     * full-screen count of 1.
     */
    INTER_FILE_FORMATS(inter("YOUR_FILE_FORMATS_INTERSTITIAL_AD_UNIT_ID", "R-M-INTER-FILE-FORMATS")),
    INTER_DOC_BACKPRESS(inter("YOUR_DOC_BACKPRESS_INTERSTITIAL_AD_UNIT_ID", "R-M-INTER-DOC-BACKPRESS")),
    INTER_DOC_BACKPRESS_INTENT(inter("YOUR_DOC_BACKPRESS_INTENT_INTERSTITIAL_AD_UNIT_ID", "R-M-INTER-DOC-BACKPRESS-INTENT")),
    NATIVE_AD_HOME(nativeAd("YOUR_HOME_NATIVE_AD_UNIT_ID", "R-M-NATIVE-HOME")),
    NATIVE_AD_SETTING(nativeAd("YOUR_SETTING_NATIVE_AD_UNIT_ID", "R-M-NATIVE-SETTING")),
    NATIVE_AD_BOOKMARK(nativeAd("YOUR_BOOKMARK_NATIVE_AD_UNIT_ID", "R-M-NATIVE-BOOKMARK")),
    NATIVE_AD_DOCUMENTS(nativeAd("YOUR_DOCUMENTS_NATIVE_AD_UNIT_ID", "R-M-NATIVE-DOCUMENTS")),
    /**
     * The only banner placement, carrying AdSize.BANNER and one banner layout where the native
     * configs carry their two layouts.
     */
    BANNER_AD_SEARCH_X(new AdConfig("YOUR_SEARCH_BANNER_AD_UNIT_ID", "R-M-BANNER-SEARCH", "banner", true, AdSize.BANNER, false, R.layout.layout_banner, 0, false, false, 0, 1, 1, 0, 0L));

    /**
     * Final default; FullScreenAdHolder stores the remote-adjusted config in its own field, so
     * this one is never reassigned.
     */
    public final AdConfig adConfig;

    AdConfigManager(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    private static AdConfig inter(String adId, String adIdYandex) {
        return inter(adId, adIdYandex, 1);
    }

    private static AdConfig inter(String adId, String adIdYandex, int fullScreenAdCount) {
        return new AdConfig(adId, adIdYandex, "inter", true, null, true, 0, 0, true, false, 0, fullScreenAdCount, 1, R.layout.layout_full_screen_loader, 1000L);
    }

    private static AdConfig nativeAd(String adId, String adIdYandex) {
        return new AdConfig(adId, adIdYandex, "native", true, null, false, R.layout.layout_native_ad_both, R.layout.layout_native_ad_small_admob_experiment, false, false, 0, 1, 1, 0, 0L);
    }
}
