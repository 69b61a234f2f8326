package app.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.garvinia.models.DocumentsModel
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

/**
 * The app's helpers. Java calls them as statics (AppUtils.x), Kotlin as AppUtils.x, by importing
 * the member (app.utils.AppUtils.x), or as extensions.
 */
object AppUtils {
    private const val TAG = "DocumentReader"

    /** Set when a "follow system" theme change recreates a screen, consumed by its onCreate. */
    /** Runs a generated DAO write in a transaction, off the main thread (CoroutinesRoom.execute). */
    @JvmStatic
    suspend fun <R> executeTransactionInCoroutine(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** Runs a generated DAO query once, cancellable through the signal (CoroutinesRoom.execute). */
    @JvmStatic
    suspend fun <R> executeQueryInCoroutine(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    var pendingThemeUpdate = false

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // Network
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    // Logging
    @JvmStatic
    @JvmOverloads
    fun logMessage(tag: String, message: String, showTime: Boolean = false) {
        Log.d(tag, if (showTime) "${System.currentTimeMillis()}: $message" else message)
    }

    @JvmStatic
    @JvmOverloads
    fun log(tag: String, message: String, showTime: Boolean = false) = logMessage(tag, message, showTime)

    @JvmStatic
    fun logDocumentReaderMessage(msg: String) = logMessage(TAG, msg)

    @JvmStatic
    fun printLog(message: String) = logMessage(TAG, message)

    // Threads and lifecycles
    @JvmStatic
    fun postDelayedOnMainThread(runnable: Runnable, delayMs: Long): Handler {
        mainHandler.postDelayed(runnable, delayMs)
        return mainHandler
    }

    @JvmStatic
    fun runDelayed(block: () -> Unit, delayMillis: Long) {
        mainHandler.postDelayed({ block() }, delayMillis)
    }

    @JvmStatic
    fun runDelayed(delayMillis: Long, block: () -> Unit) = runDelayed(block, delayMillis)

    /** Runs the block with the activity unless it is finishing or destroyed. */
    @JvmStatic
    fun runIfActive(activity: Activity, block: (Activity) -> Any?) {
        if (!activity.isFinishing && !activity.isDestroyed) block(activity)
    }

    /** Runs the block with the fragment's activity while the fragment is added to one. */
    @JvmStatic
    fun runIfFragmentActive(fragment: Fragment, block: (Activity) -> Any?) {
        val activity = fragment.activity ?: return
        if (fragment.isAdded) runIfActive(activity, block)
    }

    @JvmStatic
    fun launchInActivityScope(activity: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        activity.lifecycleScope.launch(block = block)

    @JvmStatic
    fun launchInActivityScopeAlt(activity: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        activity.lifecycleScope.launch(Dispatchers.Main, block = block)

    @JvmStatic
    fun launchMain(activity: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        launchInActivityScopeAlt(activity, block)

    @JvmStatic
    fun launchInViewModelScope(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(block = block)

    @JvmStatic
    fun launchInScope(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        launchInViewModelScope(viewModel, block)

    /** Delivers the first value, then stops observing. */
    @JvmStatic
    fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                observer(value)
            }
        })
    }

    // Views
    @JvmStatic
    fun View.goneView() {
        visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View) = view.goneView()

    @JvmStatic
    fun View.showView() {
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun View.visible() = showView()

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    @JvmName("hideKeyboardOf")
    fun View.hideKeyboard() = hideKeyboard(this)

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Ignores clicks that come within a second of the last one handled. */
    @JvmStatic
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        var lastClick = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= 1000L) {
                lastClick = now
                onSafeClick(it)
            }
        }
    }

    @JvmStatic
    fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) = view.setSafeOnClickListener(onClick)

    @JvmStatic
    fun setBackgroundColorFromResource(colorRes: Int, view: View) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun View.setBackgroundColorFromResource(colorRes: Int) = setBackgroundColorFromResource(colorRes, this)

    @JvmStatic
    fun setBackgroundColorRes(colorRes: Int, view: View) = setBackgroundColorFromResource(colorRes, view)

    @JvmStatic
    fun ImageView.setImageTintFromResource(colorRes: Int) {
        setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    @JvmStatic
    fun TextView.setTextColorFromResource(colorRes: Int) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /** Colours the status and navigation bars. */
    @JvmStatic
    fun Activity.setSystemBarsColor(colorRes: Int) {
        val color = ContextCompat.getColor(this, colorRes)
        window.statusBarColor = color
        window.navigationBarColor = color
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /** Hides the system bars; a swipe shows them for a while. */
    @JvmStatic
    fun setImmersiveMode(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** Lets the toolbar scroll away with the list, or pins it. */
    @JvmStatic
    fun setToolbarScrollFlags(toolbar: View, scrollable: Boolean) {
        val params = toolbar.layoutParams as? AppBarLayout.LayoutParams ?: return
        params.scrollFlags = if (scrollable) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else 0
        toolbar.layoutParams = params
    }

    // Toasts and text
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToastFromResource(context: Context, messageRes: Int) = showToast(context, context.getString(messageRes))

    @JvmStatic
    fun getString(context: Context, res: Int): String = context.getString(res)

    @JvmStatic
    fun toSpannedFromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun fromHtml(html: String): Spanned = toSpannedFromHtml(html)

    @JvmStatic
    fun formatBytes(bytes: Long): String = when {
        bytes >= 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024 * 1024))
        bytes >= 1024L * 1024 -> String.format(Locale.US, "%.2f MB", bytes / (1024.0 * 1024))
        bytes >= 1024L -> String.format(Locale.US, "%.2f KB", bytes / 1024.0)
        else -> "$bytes B"
    }

    @JvmStatic
    fun formatSize(bytes: Long): String = formatBytes(bytes)

    @JvmStatic
    fun Long.getFormattedSize(): String = formatBytes(this)

    /** Formats a time given in seconds since the epoch (MediaStore's date_modified). */
    @JvmStatic
    fun formatDateFromSeconds(seconds: Long): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(seconds * 1000L))

    @JvmStatic
    fun formatDate(seconds: Long): String = formatDateFromSeconds(seconds)

    // Checks
    @JvmStatic
    fun isValidIndex(list: List<*>?, index: Int): Boolean = list != null && index >= 0 && index < list.size

    @JvmStatic
    fun isApiAtLeast(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    @JvmStatic
    fun isAtLeastSdk(sdk: Int): Boolean = isApiAtLeast(sdk)

    @JvmStatic
    fun Context.isNightMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    @JvmName("isNightModeOf")
    fun isNightMode(context: Context): Boolean = context.isNightMode()

    /** The saved theme code, as the theme dialog reads it. */
    @JvmStatic
    fun getTheme(context: Context): String = getThemeMode(context)

    /** The theme code the theme dialog stores: "lm" light, "dm" dark, "sd" follow the system. */
    @JvmStatic
    fun getThemeMode(context: Context): String =
        context.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).getString("theme_code", "sd") ?: "sd"

    /** True when the task was brought back from the recents screen. */
    @JvmStatic
    fun isLaunchedFromHistory(intent: Intent): Boolean =
        intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0

    @JvmStatic
    @JvmName("isLaunchedFromHistoryOf")
    fun Intent.isLaunchedFromHistory(): Boolean = isLaunchedFromHistory(this)

    // Storage permission: all-files access from Android 11, the read permission before it.
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /** Runs onGranted when the permission is held, else asks for it (request code 4). */
    @JvmStatic
    fun requestStoragePermission(activity: Activity, onGranted: () -> Unit) {
        if (hasStoragePermission(activity)) {
            onGranted()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
            activity.startActivityForResult(intent, 4)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                4
            )
        }
    }

    // Intents
    @JvmStatic
    fun putIntentExtras(intent: Intent, pairs: Array<out Pair<String, Any?>>): Intent {
        for ((key, value) in pairs) {
            when (value) {
                null -> intent.putExtra(key, null as String?)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is android.os.Parcelable -> intent.putExtra(key, value)
                is java.io.Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Extra \"$key\" has an unsupported type ${value.javaClass}")
            }
        }
        return intent
    }

    @JvmStatic
    fun putExtras(intent: Intent, pairs: Array<out Pair<String, Any?>>): Intent = putIntentExtras(intent, pairs)

    @JvmStatic
    fun Intent.fillExtras(vararg pairs: Pair<String, Any?>): Intent = putIntentExtras(this, pairs)

    private fun contentUri(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))

    /** Opens the share sheet for one file. */
    @JvmStatic
    fun shareFile(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(context.contentResolver.getType(contentUri(context, path)) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, contentUri(context, path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun shareLogFile(context: Context, path: String) = shareFile(context, path)

    /** Opens the share sheet for several documents, then calls onShared. */
    @JvmStatic
    fun shareDocuments(context: Context, documents: List<DocumentsModel?>, onShared: () -> Unit) {
        val uris = ArrayList<Uri>()
        documents.filterNotNull().forEach { uris.add(contentUri(context, it.absolutePath)) }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("*/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        onShared()
    }

    /** Opens a web page in whatever app handles it; nothing happens when none does. */
    @JvmStatic
    fun openInBrowser(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            logMessage(TAG, "openInBrowser: no app for $url")
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) = openInBrowser(context, url)

    /** The app's store page: the Play Store app, else the web page. */
    @JvmStatic
    fun openPlayStorePage(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            openInBrowser(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
        }
    }

    /**
     * The rate-us prompt (layout_rating). Showing it stores "rating_time", so the back press asks
     * again only a day later; a star stores "rating", opens the store page and runs
     * onReviewCompleted, as does cancelling a prompt that came from the back press.
     */
    @JvmStatic
    fun showRateUsDialog(context: Context, isBackPress: Boolean, onReviewCompleted: () -> Unit) {
        val prefs = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE)
        prefs.edit().putLong("rating_time", System.currentTimeMillis()).apply()
        val view = android.view.LayoutInflater.from(context).inflate(R.layout.layout_rating, null)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context).setView(view)
            .setOnCancelListener { if (isBackPress) onReviewCompleted() }.show()
        view.findViewById<com.garvinia.utils.DragRatingView>(R.id.ratingBar)?.setCallback {
            prefs.edit().putBoolean("rating", true).apply()
            dialog.dismiss()
            openPlayStorePage(context)
            onReviewCompleted()
        }
    }

    /** The icon of a document type by its MIME type (PDF, Word, Excel, PowerPoint, else text). */
    @JvmStatic
    fun getFileTypeIcon(context: Context, mimeType: String?): android.graphics.drawable.Drawable? =
        ContextCompat.getDrawable(context, getIconForMimeType(mimeType))

    /** The icon resource of a document type by its MIME type (PDF, Word, Excel, PowerPoint, else text). */
    @JvmStatic
    fun getIconForMimeType(mimeType: String?): Int {
        val m = mimeType.orEmpty()
        return when {
            m.contains("pdf") -> R.drawable.ic_pdf
            m.contains("word") || m.contains("msword") -> R.drawable.ic_word
            m.contains("sheet") || m.contains("excel") -> R.drawable.ic_excel
            m.contains("presentation") || m.contains("powerpoint") -> R.drawable.ic_ppt
            else -> R.drawable.ic_txt
        }
    }

    /** Remembers that the rating card was answered. */
    @JvmStatic
    fun setRatingShown(context: Context) {
        context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE).edit().putBoolean("rating", true).apply()
    }

    /**
     * Binds a loaded native ad into its NativeAdView (the template's title when it has one), stops and hides the
     * loading shimmer (a ShimmerFrameLayout or its binding) and shows the ad view. A missing ad leaves the views as
     * they are. The size and the service flag name the template the caller chose; both are filled the same way.
     */
    @JvmStatic
    fun bindNativeAd(nativeAd: Any?, nativeAdView: com.google.android.gms.ads.nativead.NativeAdView,
                     shimmer: Any?, size: adsize.NativeAdSize, isServiceAd: Boolean) {
        val ad = nativeAd as? com.google.android.gms.ads.nativead.NativeAd ?: return
        nativeAdView.findViewById<TextView>(R.id.tvAdTitle)?.let {
            it.text = ad.headline
            nativeAdView.headlineView = it
        }
        nativeAdView.setNativeAd(ad)
        val shimmerView = (shimmer as? androidx.viewbinding.ViewBinding)?.root ?: shimmer as? View
        (shimmerView as? com.facebook.shimmer.ShimmerFrameLayout)?.stopShimmer()
        shimmerView?.visibility = View.GONE
        nativeAdView.visibility = View.VISIBLE
    }

    /** The reader's missing-file dialog: "File doesn't exist"; OK (or closing it) runs onClosed. */
    @JvmStatic
    fun showErrorDialog(activity: android.app.Activity, onClosed: () -> Any?) {
        android.app.AlertDialog.Builder(activity)
            .setMessage(R.string.file_doesnt_exists)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onClosed() }
            .show()
    }

    /** Opens the mail app with a feedback message carrying the rating the user gave. */
    @JvmStatic
    fun sendFeedbackEmail(context: Context, rating: Float) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback")
            .putExtra(Intent.EXTRA_TEXT, "Rating: $rating")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
