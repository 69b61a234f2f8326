/*
 * Singleton AdRequestCheck, built with 0, that showAd's applovinInterstitialAds branch requires
 * before counting or opening a loading dialog.
 */
package app.ads;

import androidx.annotation.NonNull;

import app.nativead.ViewBinder;

public final class AdRequestDenied extends AdRequestCheck {

    public static final AdRequestDenied instance = new AdRequestDenied();

    @NonNull
    @Override
    public final String toString() {
        return "Ad request denied: Ad Ready to Go.";
    }

    protected AdRequestDenied() {
        super(0);
    }
}
