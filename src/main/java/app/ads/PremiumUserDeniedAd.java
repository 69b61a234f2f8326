/*
 * Singleton denial reason whose toString reports an ad request refused because the user is
 * premium.
 */
package app.ads;

import app.nativead.ViewBinder;

public final class PremiumUserDeniedAd extends AdRequestCheck {
    public static final PremiumUserDeniedAd INSTANCE = new PremiumUserDeniedAd();

    protected PremiumUserDeniedAd() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Ad request denied: User is premium.";
    }
}
