/*
 * Tracks one interstitial slot: its key, unit id and name, whether a load is in flight, the loaded
 * ad if any, and two mutable flags for remote config and request permission.
 */
package com.dorrodex.newads.data

import androidx.annotation.Keep

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * In the extra constructor marker is unused; mask 72 (8+64) resets adIsLoading and canRequestAd to
 * false, bit 16 clears ad, and bit 32 forces remoteConfig to true.
 */
@Keep
data class InterstitialAdInfo(
    val adKey: Int,
    val adUnitId: String,
    val adName: String,
    var adIsLoading: Boolean = false,
    var ad: InterstitialAd? = null,
    var remoteConfig: Boolean = true,
    var canRequestAd: Boolean = false
) {
    /** The default-argument form Java callers use: each set bit of mask takes that parameter's default. */
    constructor(adKey: Int, adUnitId: String, adName: String, adIsLoading: Boolean, ad: InterstitialAd?, remoteConfig: Boolean, canRequestAd: Boolean, mask: Int, marker: Any?) :
        this(adKey, adUnitId, adName, if (mask and 8 != 0) false else adIsLoading, if (mask and 16 != 0) null else ad, if (mask and 32 != 0) true else remoteConfig, if (mask and 64 != 0) false else canRequestAd)
}
