/*
 * Central helpers for the ad layer: deciding whether an ad may show, holding config loaders until
 * initialization, shimmer placeholders, a pre-ad loading dialog, logging and lookups.
 * observeConfig and notifyLoadersPeriodically share liveDataByName. Before AdManager.initialized
 * is set, loaders park their LiveData there by config name, and the cache-reset functions later
 * set the flag and drain the map. showLoadingDialog links its dialog and animator to a
 * LoadingDialogLifecycleObserver through Ref holders, so the observer can reach an animator that
 * is assigned after the observer is built.
 */
package app.ads

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.firebase.analytics.FirebaseAnalytics
import com.hm.admanagerx.AdConfig
import app.views.DurationAnimator
import app.views.PrefsStore
import androidx.core.view.descendants
import app.ui.callbacks.ObserverWrapper
import ads.ui.CallbackAdapter
import kotlinx.coroutines.delay
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

object AdUtils {

    /**
     * Loaders waiting for initialization, keyed by AdConfigManager.name. A later registration
     * under the same name replaces the earlier one, and the map is emptied after each notify pass.
     */
    @JvmField
    val liveDataByName = ConcurrentHashMap<String, MutableLiveData<Any>>()

    @JvmStatic
    fun observeConfig(adConfigManager: AdConfigManager, data: MutableLiveData<Any>) {
        // Once initialized, the loader is signaled at once. Otherwise it waits in liveDataByName
        // for notifyLoadersPeriodically. Because value is set directly, this call must run on the
        // main thread.
        if (AdManager.initialized) {
            data.value = Unit
        } else {
            liveDataByName[adConfigManager.name] = data
        }
    }

    /**
     * Premium overrides everything. Otherwise an ad may show only when the network check passes
     * and the config enables it. For example, being online with isAdShow false still returns true.
     */
    fun cannotShowAd(context: Context, config: AdConfig): Boolean {
        return when {
            context.isPremium() -> true
            isNetworkAvailable(context) && config.isAdShow -> false
            else -> true
        }
    }

    @JvmStatic
    suspend fun notifyLoadersPeriodically() {
        // Only entries with active observers are signaled, 2500 ms apart. Entries without
        // observers are skipped with no delay and are dropped by the final clear like the rest.
        // With three active loaders, the pass takes about 7.5 seconds.
        val iterator = liveDataByName.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value.hasActiveObservers()) {
                next.value.value = Unit
                delay(2500)
            }
        }
        liveDataByName.clear()
    }

    fun bindLifecycleObserver(view: FrameLayout?, observer: LifecycleOwner) {
        val frameLayout = view
        val owner = observer
        val ref = Ref.ObjectRef<Any?>()

        // The Ref holds the observer itself, so LoadingLifecycleObserver can remove itself from
        // the owner's lifecycle on destroy.
        ref.element = LoadingLifecycleObserver(frameLayout, ref, owner)
        owner.lifecycle.removeObserver(ref.element as LifecycleObserver)
        owner.lifecycle.addObserver(ref.element as LifecycleObserver)
    }

    fun Context.isPremium(): Boolean {
        // A missing key reads as not premium.
        return PrefsStore(this).readBoolean("is_premium",false)
    }

    @Suppress("unused")
    fun showShimmerPlaceholder(context: Application, container: FrameLayout?, @LayoutRes shimmerLayoutRes: Int) {
        val frameLayout = container
        val layoutId = shimmerLayoutRes
        if (frameLayout == null) {
            return
        }
        frameLayout.removeAllViews()
        // It is inflated without a parent, so layout attributes on the root element are not
        // applied and the container decides the size.
        val mainShimmerLayout = LayoutInflater.from(context).inflate(layoutId, null, false)
        mainShimmerLayout?.apply {
            frameLayout.visibility = View.VISIBLE

            // descendants excludes the root itself. If the inflated root is not a ViewGroup, the
            // iterator is empty and nothing gets greyed.
            val viewIterator = (this as? ViewGroup)?.let {
                it.descendants.iterator()
            }
            val iterator: Iterator<View> = viewIterator ?: emptyList<View>().iterator()

            while (iterator.hasNext()) {
                val nestedView = iterator.next()
                // Leaf views get the grey fill, and ImageViews lose their drawable so only the
                // block shows. ViewGroups are greyed only when they are a MediaView or a
                // ConstraintLayout; any other group keeps its own background.
                if (nestedView !is ViewGroup) {
                    nestedView.setBackgroundColor(0xFF888888.toInt()) // Grey placeholder

                    // Hide image content if it's an ImageView
                    if (nestedView is ImageView) {
                        nestedView.setImageDrawable(null)
                    }
                    continue
                }

                when (nestedView) {
                    is MediaView -> nestedView.setBackgroundColor(0xFF888888.toInt()) // Grey placeholder for MediaView
                    is ConstraintLayout -> {
                        nestedView.setBackgroundColor(0xFF888888.toInt()) // Grey background
                    }
                }
            }

            // The greyed layout is wrapped in a ShimmerFrameLayout so the highlight sweeps over
            // the grey blocks. The wrapper, not the inflated view, is what goes into the
            // container.
            val shimmerLayout = ShimmerFrameLayout(context).apply {
                addView(mainShimmerLayout)
                setShimmer(
                    Shimmer.ColorHighlightBuilder().run {
                        setBaseColor(0xFF888888.toInt())
                        setHighlightColor(-1)
                        build()
                    })
                startShimmer()
                showShimmer(false)
            }

            frameLayout.addView(shimmerLayout)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createObservedLiveData(lifecycleOwner: LifecycleOwner, callback: Function1<*, Any?>): MutableLiveData<Any> {
        // The observer is bound to lifecycleOwner, so the callback runs only while the owner is at
        // least started and is detached when the owner is destroyed. The cast lets a callback of
        // any parameter type receive the Any value.
        val liveData = MutableLiveData<Any>()
        liveData.observe(lifecycleOwner, ObserverWrapper(callback as kotlin.jvm.functions.Function1<Any?, Any?>))
        return liveData
    }

    @JvmStatic
    fun showLoadingDialog(
        config: AdConfig,
        shouldShow: Boolean,
        activity: AppCompatActivity,
        @LayoutRes layoutId: Int,
        callback: () -> Unit,
        action: ((Boolean) -> Unit)?
    ): Dialog? {

        // If any condition fails, the dialog is skipped entirely: the callback runs synchronously
        // and the caller gets null.
        if (!config.isShowLoadingBeforeAd
            || !shouldShow
            || activity.isFinishing
            || activity.isDestroyed
        ) {
            callback.invoke()
            return null
        }

        val activityRef = Ref.ObjectRef<Any?>()
        activityRef.element = Dialog(
            activity,
            android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
        ).apply {
            // This must come before setContentView, since a window feature cannot be requested
            // after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.run { setBackgroundDrawableResource(android.R.color.transparent) }
            // The dialog is non-cancelable, so the back key cannot dismiss it while the timer
            // runs.
            setCancelable(false)
            setContentView(layoutId)
            setOnShowListener { action?.invoke(true) }
            setOnDismissListener {
                action?.invoke(false)
            }
            show()
        }

        // This Ref is filled only after the animator exists. The watcher reads it through the Ref,
        // so pause, resume and destroy reach the animator even though the watcher is built first.
        val observer = Ref.ObjectRef<Any?>()
        AdShownFlags.setLoading(activity, true)

        val watcher = LoadingDialogLifecycleObserver(observer, activity, activityRef)
        activity.lifecycle.removeObserver(watcher)

        val mHandler = DurationAnimator(
            config.beforeAdLoadingTimeInMs
        ) {
            // If this block runs while AdManager.isRunning is true, nothing here happens: the
            // callback is not posted, the watcher stays attached and the loading flag stays set.
            // Otherwise the callback is queued on the UI thread through the decor view.
            if (AdManager.isRunning.not()) {
                activity.window?.decorView?.post(callback)
                activity.lifecycle.removeObserver(watcher)
                AdShownFlags.setLoading(activity, false)
            }
        }.apply {
            animator?.start()
        }

        // The watcher built above only sees the animator from this assignment onward.
        observer.element = mHandler

        activity.lifecycle.addObserver(watcher)

        return activityRef.element as Dialog?
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Context.logMessage(msg: String) {
        // Intentionally empty.
    }

    /** The second event hook beside logEvent2; it goes where logMessage goes. */
    @JvmStatic
    fun trackEvent(context: Context, name: String) = context.logMessage(name)

    @Suppress("unused")
    @JvmStatic
    fun logEvent2(context: Context, name: String) {
        val bundle = Bundle()
        // Each event is echoed to standard output with a fixed prefix and sent to Firebase
        // Analytics with an empty parameter bundle.
        println("ADsManagerX -> $name")
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    @JvmStatic
    fun Application.isRussian(): Boolean {
        // This reads its own preferences file rather than PrefsStore, and a missing flag means
        // false.
        return getSharedPreferences("share_preferences", Context.MODE_PRIVATE)
            .getBoolean("is_russian", false)
    }

    /** The event under the name the full-screen callbacks log it by. */
    @JvmStatic
    fun logEvent(context: Context, name: String) = logEvent2(context, name)

    @Suppress("unused")
    fun getLayoutWidthDp(frameLayout: FrameLayout): Int {
        // This uses the system density, not the app's resources. Before layout the width is 0, so
        // the screen width is used instead. For example, 1080 px at density 2.75 gives 392 dp
        // after truncation.
        val displayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density
        val layoutWidthPx =
            frameLayout.width.toFloat().takeUnless { it == 0f } ?: displayMetrics.widthPixels.toFloat()
        return (layoutWidthPx / density).toInt()
    }

    @JvmStatic
    fun logError(message: String, tag: String): Int {
        // Returns the result of Log.e, which is the number of bytes written.
        return Log.e(tag, message)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // True only for an active network on one of these five transports that both offers
        // internet and was validated by the system. A network that is connected but not validated,
        // such as one behind a sign-in page, counts as offline.
        val network: Network? = connectivityManager.activeNetwork
        val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        return network != null &&
                networkCapabilities != null && (networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @JvmStatic
    fun logDebug(message: String) {
        // Debug messages are logged at error level under a fixed tag.
        logError(message, "-->")
    }

    fun resolveAdId(context2: Context, adIdResourceWithKey: Any): String {
        val adId = adIdResourceWithKey
        // An Int is treated as a string resource id, a String is returned as it is, and any other
        // type yields an empty string.
        return when (adId) {
            is Int -> context2.getString(adId)
            is String -> adId
            else -> ""
        }
    }
}
