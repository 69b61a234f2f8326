/*
 * Gson reads three experiment blocks by their snake_case JSON keys; the home and viewer blocks
 * share one type.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdsExperiment(
    @SerializedName("splash_experiment") val splashExperiment: SplashAdsUtils,
    @SerializedName("home_native_banner_experiment") val homeNativeBannerExperiment: NativeBannerRemote,
    @SerializedName("viewer_native_banner_experiment") val viewerNativeBannerExperiment: NativeBannerRemote
)
