package com.dorrodex.newads.remote

import androidx.annotation.Keep
import x6.b_2

/**
 * show defaults to true when constructed without arguments.
 */
@Keep
data class FileViewIntentBannerAd(
    @b_2("show") val show: Boolean = true
)
