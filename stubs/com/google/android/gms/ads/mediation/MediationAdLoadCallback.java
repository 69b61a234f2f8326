// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): MediationAdLoadCallback, the callback a mediation adapter reports its load to.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
}
