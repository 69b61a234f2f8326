package app.ui.callbacks

import app.utils.AppUtils
import com.weldaren.views.activities.SplashActivity
import kotlinx.coroutines.delay

/**
 * Coroutine launched on Splash Activity.
 * Utilizes `delay` function to wait for 1500 milliseconds.
 * After the delay, it launches [SplashAdCoroutine] in the activity's scope.
 */
class SplashDelayCoroutine(private val activity: SplashActivity) {
    suspend operator fun invoke() {
        // Cancelling this coroutine during the wait means SplashAdCoroutine is never launched.
        delay(1500L) // Delay for 1500 milliseconds
        @Suppress("UNCHECKED_CAST")
        AppUtils.launchInActivityScopeAlt(activity, SplashAdCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
