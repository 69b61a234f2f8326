/*
 * Suspending extension on Settings that calls deleteAllRecentDocuments on the recentDao reached
 * through nativeAdManager.value cast to HomeViewModel.
 */
package app.ui.callbacks

import com.weldaren.views.activities.SettingsActivity as Settings
import app.ads.config.HomeViewModel

@Suppress("NOTHING_TO_INLINE")
suspend inline fun Settings.deleteRecentDocumentsCoroutine() {
    (nativeAdManager.value as HomeViewModel).repository.recentDao.deleteAllRecentDocuments()
}
