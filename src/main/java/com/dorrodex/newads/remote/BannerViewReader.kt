/*
 * Holds one Gson-read show flag, which stays true when the key is absent.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerViewReader(@SerializedName("show") val show: Boolean = true)
