/*
 * Holds a show flag read from JSON, which defaults to true.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SettingNative(
    @SerializedName("show") val show: Boolean = true,
)
