package app.loader

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.files.PathCallback
import app.files.resolveUriToFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Opens a document handed over by another app. */
object CoroutineLauncher {
    /** Resolves uri to its file's name, path, size and date off the main thread and passes them to callback. */
    @JvmStatic
    fun openUri(activity: AppCompatActivity, uri: Uri?, callback: PathCallback) {
        activity.lifecycleScope.launch(Dispatchers.IO) { resolveUriToFile(activity, "", uri, callback) }
    }
}
