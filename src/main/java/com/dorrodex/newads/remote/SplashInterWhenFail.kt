package com.dorrodex.newads.remote

import androidx.annotation.Keep

import x6.b_2

/**
 * Defaults to true, so this shows unless a value turns it off.
 */
@Keep
data class SplashInterWhenFail(
    @b_2("show")
    val show: Boolean =true
)
