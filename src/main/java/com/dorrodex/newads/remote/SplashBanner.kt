/*
 * Gson-mapped banner switch, which reads true when "show" is absent.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SplashBanner(
    @SerializedName("show")
    val show: Boolean =true
)
