package com.dorrodex.newads.remote

import androidx.annotation.Keep
import x6.b_2

@Keep
data class BannerViewReader(@b_2("show") val show: Boolean = true)
