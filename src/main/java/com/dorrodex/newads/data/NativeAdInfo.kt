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
)
