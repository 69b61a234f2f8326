/*
 * Gson maps the capitalised keys Strategy, Ad_Sequence, Position and Refresh to camel-case fields;
 * absent keys keep defaults: zeros, Position 1, and a RefreshDetail built with no arguments.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NativeBannerRemote(
    @SerializedName("Strategy") val strategy: Int = 0,
    @SerializedName("Ad_Sequence") val adSequence: Int = 0,
    @SerializedName("Position") val position: Int = 1,
    @SerializedName("Refresh") val refresh: RefreshDetail = RefreshDetail()
)
