package com.dorrodex.newads.data

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd

/**
 * nativeAd and the flags are vars but still count in equals and hashCode, so mutating one changes
 * equality.
 */
@Keep
data class NativeAdInfo(
    val adKey: Int, val adUnitId: String, val adName: String,
    var nativeAd: NativeAd? = null, var remoteConfig: Boolean = true,
    var canRequestAd: Boolean = false
) {
    /** The default-argument form Java callers use: each set bit of mask takes that parameter's default. */
    constructor(adKey: Int, adUnitId: String, adName: String, nativeAd: NativeAd?, remoteConfig: Boolean, canRequestAd: Boolean, mask: Int, marker: Any?) :
        this(adKey, adUnitId, adName, if (mask and 8 != 0) null else nativeAd, if (mask and 16 != 0) true else remoteConfig, if (mask and 32 != 0) false else canRequestAd)
}
