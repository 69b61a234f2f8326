package app.ads.config

import kotlinx.coroutines.CoroutineScope

/** The reader's last job for the opened document: its recent rows take the bookmark flag the bookmarks table holds. */
class AdConfigRefreshCoroutine(
    private val configManager: LazyDependencyViewModel,
    private val fileName: String,
    private val absolutePath: String,
    private val fileMimeType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = configManager.repository
        val bookmarked = repository.bookmarkDao.getBookmark(fileName, absolutePath, fileMimeType) > 0
        repository.recentFilesDao.updateRecent(absolutePath, fileMimeType, if (bookmarked) 1 else 0)
    }
}
