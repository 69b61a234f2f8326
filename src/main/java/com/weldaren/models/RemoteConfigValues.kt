/*
 * Groups one RemoteConfigData per named ad slot (app open, splash, native and back-press
 * interstitial). Each slot defaults to show = true and priority 0, so a slot given no value stays
 * shown.
 */
package com.weldaren.models

import androidx.annotation.Keep

@Keep
data class RemoteConfigValues(
    val app_open_ad: RemoteConfigData = RemoteConfigData(),
    val splash_interstitial: RemoteConfigData = RemoteConfigData(),
    val splash_interstitial_no_remote: RemoteConfigData = RemoteConfigData(),
    val home_native: RemoteConfigData = RemoteConfigData(),
    val reader_native: RemoteConfigData = RemoteConfigData(),
    val exit_native: RemoteConfigData = RemoteConfigData(),
    val language_native: RemoteConfigData = RemoteConfigData(),
    val formats_native: RemoteConfigData = RemoteConfigData(),
    val reader_back_press_interstitial : RemoteConfigData = RemoteConfigData(),
    val formats_back_press_interstitial : RemoteConfigData = RemoteConfigData()
)
