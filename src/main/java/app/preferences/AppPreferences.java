package app.preferences;

import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The app's settings, kept in the "share_preferences" file that BaseApp opens at start. Callers
 * reach the file as {@code preferences} or {@code sharedPreferences}; BaseApp sets both.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;

    private AppPreferences() {
    }

    private static SharedPreferences prefs() {
        return preferences != null ? preferences : sharedPreferences;
    }

    public static SharedPreferences.Editor getEditor() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.edit() : null;
    }

    public static SharedPreferences.Editor editor() {
        return getEditor();
    }

    public static SharedPreferences.Editor getPreferencesEditor() {
        return getEditor();
    }

    private static boolean read(String key, boolean defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    private static void write(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            editor.putBoolean(key, value).apply();
        }
    }

    // Premium: one flag, "is_premium", the key AdUtils.isPremium reads from the same file.
    public static boolean isPremium() {
        return read("is_premium", false);
    }

    public static boolean isPremiumUser() {
        return isPremium();
    }

    public static boolean isAdFree() {
        return isPremium();
    }

    public static boolean isAdsRemoved() {
        return isPremium();
    }

    // Passed to the ad calls as their isPurchased argument.
    public static boolean interstitialAdConfig() {
        return isPremium();
    }

    public static boolean adRequestOptions() {
        return isPremium();
    }

    public static void setPremium(boolean premium) {
        write("is_premium", premium);
    }

    public static void setSubscribed(boolean subscribed) {
        setPremium(subscribed);
    }

    // Consent to request ads, as the consent SDK holds it.
    public static boolean canRequestAds() {
        return com.dorrodex.GoogleMobileAdsConsentManager.getDefaultInstance().getCanRequestAds();
    }

    public static boolean shouldWeRequestAd() {
        return canRequestAds();
    }

    public static boolean canRequestSplashAd() {
        return canRequestAds();
    }

    // Dark mode of the reader: one flag.
    public static boolean isDarkMode() {
        return read("is_dark_mode", false);
    }

    public static boolean isDarkModeEnabled() {
        return isDarkMode();
    }

    public static boolean isNightMode() {
        return isDarkMode();
    }

    public static boolean isNightModeEnabled() {
        return isDarkMode();
    }

    public static boolean getDarkModeState() {
        return isDarkMode();
    }

    public static void setDarkMode(boolean darkMode) {
        write("is_dark_mode", darkMode);
    }

    public static void setNightMode(boolean nightMode) {
        setDarkMode(nightMode);
    }

    // LanguageBackCallback writes "app_language_screen_shown" once the language screen is left.
    public static boolean isLanguageSelected() {
        return read("app_language_screen_shown", false);
    }

    public static boolean isOnboardingShown() {
        return isLanguageSelected();
    }

    // SplashCallbacks clears "is_first_session" after the first run.
    public static boolean isFirstSession() {
        return read("is_first_session", true);
    }

    public static boolean isFirstOpen() {
        return isFirstSession();
    }

    public static boolean isReturningUser() {
        return !isFirstSession();
    }

    public static void markInterstitialRequested() {
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            editor.putLong("interstitial_requested_time", System.currentTimeMillis()).apply();
        }
    }

    // SettingsToggleAction writes "file_marquee".
    public static boolean isFileMarqueeEnabled() {
        return read("file_marquee", false);
    }

    public static boolean isMarqueeEnabled() {
        return isFileMarqueeEnabled();
    }

    // Column index for the Room query callables.
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
