/*
 * Holds native and banner ad refresh settings, read by Gson from the JSON keys NativeRefresh and
 * BannerRefresh.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshDetail(
    @SerializedName("NativeRefresh") val nativeRefresh: DetailRefresh = DetailRefresh(true, 8),
    @SerializedName("BannerRefresh") val bannerRefresh: DetailRefresh = DetailRefresh()
)
