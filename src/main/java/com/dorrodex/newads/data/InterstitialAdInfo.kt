package com.dorrodex.newads.data

import androidx.annotation.Keep

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * equals and hashCode change as the loading flag or ad change.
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
)
