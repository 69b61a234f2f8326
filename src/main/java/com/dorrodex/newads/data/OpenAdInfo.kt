/*
 * Describes one app-open ad unit; only adUnitId lacks a default, and three flags stay mutable.
 */
package com.dorrodex.newads.data

import androidx.annotation.Keep

@Keep
data class OpenAdInfo(
    val adUnitId: String, val adName: String = "App_Open_Home", var remoteConfig: Boolean = true,
    val purchase: Boolean = false, var addLoadFromMain: Boolean = false, var canRequestAd: Boolean = false
)
