package com.dorrodex.newads.remote

import androidx.annotation.Keep
import x6.b_2

/**
 * Unlike the nested types, no defaults here: all three must be supplied.
 */
@Keep
data class AdsExperiment(
    @b_2("splash_experiment") val splashExperiment: SplashAdsUtils,
    @b_2("home_native_banner_experiment") val homeNativeBannerExperiment: NativeBannerRemote,
    @b_2("viewer_native_banner_experiment") val viewerNativeBannerExperiment: NativeBannerRemote
)
