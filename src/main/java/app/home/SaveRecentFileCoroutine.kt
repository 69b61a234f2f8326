/*
 * Re-records a recent file in the view model's bookmarks, and wraps that call in a suspend lambda
 * object that coroutine launch code can run.
 */
package app.home

import com.telnebex.entities.RecentFilesEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.saveRecentFile(recentFilesEntity: RecentFilesEntity) {
    // Both calls get the same name, path and MIME type, so the entry is removed and then added
    // again.
    viewModel.removeBookmark(
        recentFilesEntity.fileName,
        recentFilesEntity.absolutePath,
        recentFilesEntity.fileMimeType
    )
    viewModel.addBookmark(
        recentFilesEntity.fileName,
        recentFilesEntity.absolutePath,
        recentFilesEntity.fileMimeType
    )

}

/** The launch block a missing recent file's click builds: saveRecentFile on these values. */
class SaveRecentFileCoroutine(private val owner: HomeFragment, private val entity: RecentFilesEntity,
                              completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.saveRecentFile(entity)
}
