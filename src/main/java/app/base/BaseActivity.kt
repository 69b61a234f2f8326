package app.base

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.utils.AppUtils
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/** The screens' base: Koin look-ups and the small helpers they call on themselves. */
abstract class BaseActivity : AppCompatActivity() {

    /** The instance Koin holds for T (view models and the ad placements); the Application goes as parameter. */
    inline fun <reified T : Any> getInjectViewModel(): T = getKoin().get { parametersOf(application) }

    val Intent.isLaunchedFromHistory: Boolean
        get() = AppUtils.isLaunchedFromHistory(this)

    fun showToast(message: String) = AppUtils.showToast(this, message)

    fun postDelayedOnMainThread(runnable: Runnable, delayMs: Long): Handler =
        AppUtils.postDelayedOnMainThread(runnable, delayMs)

    fun setNavigationBarColor(colorRes: Int) {
        window.navigationBarColor = ContextCompat.getColor(this, colorRes)
    }

    /** Shares the app's store link. */
    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        startActivity(Intent.createChooser(intent, null))
    }

    fun rateApp() = AppUtils.openPlayStorePage(this)

    /** Opens the app's settings screen. */
    fun openSettings() {
        startActivity(Intent().setClassName(this, "com.weldaren.views.activities.SettingsActivity"))
    }

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.show() {
        visibility = View.VISIBLE
    }
}
