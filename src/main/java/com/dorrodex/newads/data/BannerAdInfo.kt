package com.dorrodex.newads.data

import androidx.annotation.Keep

import com.google.android.gms.ads.AdView

import banner.BannerType

/**
 * Mutable fields take part in data-class equals and hashCode.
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
)
