/*
 * Singleton denial reason whose toString reports an ad request refused because app-level ad
 * initialization failed.
 */
package app.ads;

import app.nativead.ViewBinder;

public final class AppInitDeniedAd extends AdRequestCheck {
    public static final AppInitDeniedAd INSTANCE = new AppInitDeniedAd();

    protected AppInitDeniedAd() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Ad request denied: App level ads initialization failed.";
    }
}
