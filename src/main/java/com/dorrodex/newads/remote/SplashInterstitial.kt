/*
 * One Gson-mapped "show" switch that defaults to true when missing.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SplashInterstitial(
    @SerializedName("show")
    val show: Boolean = true,
)
