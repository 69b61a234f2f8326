/*
 * Gson reads the capitalized ToRefresh and RefreshTime keys; an absent key keeps true or 5.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailRefresh(
    @SerializedName("ToRefresh") val toRefresh: Boolean = true,
    @SerializedName("RefreshTime") val refreshTime: Int = 5
)
