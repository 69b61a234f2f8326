package app.ui.callbacks

import app.ads.config.AdConfigFetchCoroutine
import app.ads.config.AdConfigPreloadCoroutine
import app.ads.config.AdConfigRefreshCoroutine
import app.utils.AppUtils
import com.weldaren.views.activities.ReaderActivity

/**
 * Launches three jobs in the reader's view model scope for the opened document, one after another.
 *
 * @param activity The reader activity holding the opened document.
 */
class FileLoadCoroutine(private val activity: ReaderActivity) {
    suspend operator fun invoke() {
        // Read once, so all three jobs receive the same name, path and MIME type.
        val fileName = activity.documentModel.fileName
        val absolutePath = activity.documentModel.absolutePath
        val fileMimeType = activity.documentModel.fileMimeType

        // All three jobs take the same view model and the same three values; only the coroutine
        // class differs.
        AppUtils.launchInViewModelScope(activity.viewModel, AdConfigPreloadCoroutine(activity.viewModel, fileName, absolutePath, fileMimeType))

        AppUtils.launchInViewModelScope(activity.viewModel, AdConfigFetchCoroutine(activity.viewModel, fileName, absolutePath, fileMimeType))

        AppUtils.launchInViewModelScope(activity.viewModel, AdConfigRefreshCoroutine(activity.viewModel, fileName, absolutePath, fileMimeType))
    }
}
