/*
 * Holds one Gson-mapped "show" flag, which stays true if omitted.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SplashInterWhenFail(
    @SerializedName("show")
    val show: Boolean =true
)
