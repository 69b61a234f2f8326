/*
 * Gson-mapped splash ad settings. Every parameter has a default, so keys missing from the JSON
 * stay zero or false.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SplashAdsUtils(
    @SerializedName("splash_ad_type")
    val splashAdType: Long = 0,

    @SerializedName("show_language_interstitial")
    val showLanguageInterstitial: Boolean = false,

    @SerializedName("user_type")
    val userType: Long = 0
)
