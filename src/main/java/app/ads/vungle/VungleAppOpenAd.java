/*
 * Adapts app-open ads to the b_2 base class by passing the configuration, load callback and
 * factory up to it. Both overrides do little beyond calling d0_2.t on their configuration
 * argument: b leaves the AdConfig as it is, and a yields no string.
 */
package app.ads.vungle;

import b5.b_2;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

import qc.d0_2;

public final class VungleAppOpenAd extends b_2 {

    public VungleAppOpenAd(final MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration,
                           final MediationAdLoadCallback mediationAdLoadCallback, final a5.a_2 vungleFactory) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback, vungleFactory);

        d0_2.t(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
        d0_2.t(mediationAdLoadCallback, "mediationAdLoadCallback");
        d0_2.t(vungleFactory, "vungleFactory");
    }

    /**
     * The AdConfig argument is neither read nor changed here.
     */
    @Override
    public void b(final AdConfig adConfig, final MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        d0_2.t(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
    }

    /**
     * Returns null for every configuration passed in.
     */
    @Override
    public String a(final MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        d0_2.t(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
        return null;
    }


}
