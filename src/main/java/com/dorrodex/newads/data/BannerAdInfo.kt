/*
 * Holds one banner slot's key, unit id and name, its AdView once one exists, its banner type and
 * two mutable flags for remote config and whether an ad may be requested.
 */
package com.dorrodex.newads.data

import androidx.annotation.Keep

import com.google.android.gms.ads.AdView

import banner.BannerType

/**
 * The extra constructor ignores marker; for example mask 40 (8+32) gives a null adView and
 * remoteConfig true, while bit 16 changes nothing because bannerType has no default.
 */
@Keep
data class BannerAdInfo(
    val adKey: Int,
    val adUnitId: String,
    val adName: String,
    var adView: AdView? = null,
    var bannerType: BannerType,
    var remoteConfig: Boolean = true,
    var canRequestAd: Boolean = false
) {
    /** The default-argument form Java callers use: each set bit of mask takes that parameter's default. */
    constructor(adKey: Int, adUnitId: String, adName: String, adView: AdView?, bannerType: BannerType, remoteConfig: Boolean, canRequestAd: Boolean, mask: Int, marker: Any?) :
        this(adKey, adUnitId, adName, if (mask and 8 != 0) null else adView, bannerType, if (mask and 32 != 0) true else remoteConfig, if (mask and 64 != 0) false else canRequestAd)
}
