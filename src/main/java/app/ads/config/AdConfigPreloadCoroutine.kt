package app.ads.config

import kotlinx.coroutines.CoroutineScope

/** The reader's first job for the opened document (name, path, MIME): its old recent row goes. */
class AdConfigPreloadCoroutine(
    private val configManager: LazyDependencyViewModel,
    private val fileName: String,
    private val absolutePath: String,
    private val fileMimeType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        configManager.repository.removeRecent(fileName, absolutePath, fileMimeType)
    }
}
