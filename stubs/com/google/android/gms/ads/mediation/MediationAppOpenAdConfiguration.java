// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): MediationAppOpenAdConfiguration, the settings of an app-open ad handed to a mediation adapter.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
