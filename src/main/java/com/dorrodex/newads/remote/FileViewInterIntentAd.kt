/*
 * Wraps a single JSON show switch whose default value is true.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FileViewInterIntentAd(
    @SerializedName("show") val show: Boolean = true
)
