package com.dorrodex.newads.remote

import androidx.annotation.Keep

import x6.b_2

/**
 * Defaults to true, so the banner shows unless a value turns it off.
 */
@Keep
data class SplashBanner(
    @b_2("show")
    val show: Boolean =true
)
