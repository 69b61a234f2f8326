/*
 * Suspends while collecting the splash view model's dataFlow into NonEmptyListCollector, until the
 * flow completes.
 */
package app.ui.callbacks

import com.weldaren.views.activities.SplashActivity

@Suppress("NOTHING_TO_INLINE")
suspend inline fun SplashActivity.splashCollectCoroutine() {
    viewModel.dataFlow
            .collect(NonEmptyListCollector.INSTANCE)
}
