package app.ui.callbacks

import com.weldaren.AppOpenManager
import com.weldaren.views.activities.ReaderActivity
import kotlinx.coroutines.delay

/**
 * Clears the app-open ad flag, waits two seconds and then loads the file.
 */
class ReaderDelayCoroutine(val activity: ReaderActivity, val isFirstTime: Boolean) {
    suspend operator fun invoke() {
        // Cleared before the two-second wait, so it is already false while the file is still
        // pending.
        AppOpenManager.isOpenAdNotShown = false
        delay(2000L)
        activity.checkPermissionAndLoadFile(isFirstTime)
    }
}
