package com.dorrodex.newads.remote

import androidx.annotation.Keep

import serialization.ConfigKey

/**
 * If show is left out when constructing, it defaults to true.
 */
@Keep
data class SettingNative(
    @ConfigKey("show") val show: Boolean = true,
)
