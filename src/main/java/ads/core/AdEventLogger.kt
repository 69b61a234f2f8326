package ads.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** The ad layer's log lines, its network check and the banner hand-over into a container. */
object AdEventLogger {
    private const val TAG = "ADsManagerX"

    @JvmStatic
    @JvmOverloads
    fun log(message: String, level: AdLogLevel = AdLogLevel.DEBUG) = logWithLevel(message, level)

    @JvmStatic
    fun logWithLevel(message: String, level: AdLogLevel) {
        when (level) {
            AdLogLevel.ERROR -> Log.e(TAG, message)
            AdLogLevel.WARN -> Log.w(TAG, message)
            AdLogLevel.INFO -> Log.i(TAG, message)
            AdLogLevel.DEBUG -> Log.d(TAG, message)
        }
    }

    @JvmStatic
    fun debug(message: String) = log(message, AdLogLevel.DEBUG)

    /** An ad event's name, logged at its level. */
    @JvmStatic
    fun logEventWithLevel(name: String, level: AdLogLevel) = logWithLevel(name, level)

    @JvmStatic
    fun logEvent(name: String) = log(name, AdLogLevel.DEBUG)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Moves a loaded banner into container (out of any earlier parent) and shows the container. */
    @JvmStatic
    fun attachBannerView(container: FrameLayout, adView: View?) {
        if (adView == null) return
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }

    @JvmStatic
    fun attachAdView(container: FrameLayout, adView: View?) = attachBannerView(container, adView)
}
