// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
