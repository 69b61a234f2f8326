package com.hm.admanagerx.adsanalysis

import android.util.Log

/** Counts one placement's request/load/show/impression/click events and logs each. */
class AdAnalyticsTracker @JvmOverloads constructor(
    val name: String,
    var requests: Int = 0,
    var loaded: Int = 0,
    var loadFailed: Int = 0,
    var shown: Int = 0,
    var showFailed: Int = 0,
    var impressions: Int = 0,
    var clicks: Int = 0
) {
    /** The default-argument form Java callers use; the counters start at the given values. */
    constructor(name: String, a: Int, b: Int, c: Int, d: Int, e: Int, f: Int, g: Int, mask: Int, marker: Any?) :
        this(name, a, b, c, d, e, f, g)

    private fun log(event: String, count: Int) = Log.d("AdAnalyticsTracker", "$name $event $count")

    fun trackAdRequest() = log("request", ++requests)
    fun trackAdLoaded() = log("loaded", ++loaded)
    fun trackAdLoadFailed() = log("load_failed", ++loadFailed)
    fun trackAdShow() = log("show", ++shown)
    fun trackAdShowFailed() = log("show_failed", ++showFailed)
    fun trackAdImpression() = log("impression", ++impressions)
    fun trackAdClicked() = log("clicked", ++clicks)
}
