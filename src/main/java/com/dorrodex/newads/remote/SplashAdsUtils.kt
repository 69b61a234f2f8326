package com.dorrodex.newads.remote

import androidx.annotation.Keep

import x6.b_2

/**
 * When a field is absent these defaults apply: splash ad type 0, no language interstitial, user
 * type 0.
 */
@Keep
data class SplashAdsUtils(
    @b_2("splash_ad_type")
    val splashAdType: Long = 0,

    @b_2("show_language_interstitial")
    val showLanguageInterstitial: Boolean = false,

    @b_2("user_type")
    val userType: Long = 0
)
