/*
 * Holds a placement's ad settings in mutable properties. fetchAdConfigFromRemote reads the
 * remote-config string stored under the given name. When that string parses as a JSON object, it
 * overwrites eight of the properties in place and returns the same instance.
 */
package com.hm.admanagerx

import android.util.Log
import com.google.android.gms.ads.AdSize
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * One placement's ad settings (unit ids, type, layouts, full-screen counters). The remote-config
 * key named after the placement may hold a JSON object overriding any of them.
 */
class AdConfig(
    var adId: Any,
    var adIdYandex: Any,
    var adType: String,
    var isAdShow: Boolean = true,
    var bannerAdSize: AdSize? = null,
    var isShowLoadingBeforeAd: Boolean = false,
    var bannerAdLoadingLayout: Int = 0,
    var nativeAdLayout: Int = 0,
    var isAdLoadAgain: Boolean = false,
    var isAppOpenAdAppLevel: Boolean = false,
    var fullScreenAdSessionCount: Int = 0,
    var fullScreenAdCount: Int = 1,
    var fullScreenAdLoadOnCount: Int = 1,
    var fullScreenAdLoadingLayout: Int = 0,
    var beforeAdLoadingTimeInMs: Long = 1000L
) {
    fun fetchAdConfigFromRemote(name: String): AdConfig {
        // getInstance throws IllegalStateException when Firebase has not been initialised; that
        // case is treated like an empty value, so the current settings stay.
        val json = try {
            FirebaseRemoteConfig.getInstance().getString(name)
        } catch (notStarted: IllegalStateException) {
            ""
        }
        if (json.isNotEmpty()) {
            // Only the JSONObject constructor can throw here, so malformed JSON changes nothing,
            // while valid JSON applies every key it contains.
            try {
                val o = JSONObject(json)
                // Each opt call keeps the current value when the key is absent or cannot be
                // coerced; for example, {"fullScreenAdCount":3} sets only that count to 3.
                isAdShow = o.optBoolean("isAdShow", isAdShow)
                adType = o.optString("adType", adType)
                isShowLoadingBeforeAd = o.optBoolean("isShowLoadingBeforeAd", isShowLoadingBeforeAd)
                isAdLoadAgain = o.optBoolean("isAdLoadAgain", isAdLoadAgain)
                fullScreenAdCount = o.optInt("fullScreenAdCount", fullScreenAdCount)
                fullScreenAdLoadOnCount = o.optInt("fullScreenAdLoadOnCount", fullScreenAdLoadOnCount)
                fullScreenAdSessionCount = o.optInt("fullScreenAdSessionCount", fullScreenAdSessionCount)
                beforeAdLoadingTimeInMs = o.optLong("beforeAdLoadingTimeInMs", beforeAdLoadingTimeInMs)
            } catch (e: org.json.JSONException) {
                Log.e("AdConfig", "$name: ${e.message}")
            }
        }
        return this
    }
}
