// Stand-in for the Vungle mediation adapter's base app-open ad (not served), under its short name: it keeps the configuration, callback and factory it is built with.
package b5;

import a5.a_2;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

public abstract class b_2 {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback callback;
    public final a_2 vungleFactory;

    public b_2(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback, a_2 vungleFactory) {
        this.configuration = configuration;
        this.callback = callback;
        this.vungleFactory = vungleFactory;
    }

    public abstract void b(AdConfig adConfig, MediationAppOpenAdConfiguration configuration);

    public abstract String a(MediationAppOpenAdConfiguration configuration);
}
