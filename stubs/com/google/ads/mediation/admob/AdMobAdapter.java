// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): AdMobAdapter, the class that keys AdMob network extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
