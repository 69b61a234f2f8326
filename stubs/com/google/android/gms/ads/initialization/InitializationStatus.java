// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): InitializationStatus, the (empty) start-up result.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
