package reader

import app.ads.config.LazyDependencyViewModel
import com.telnebex.entities.RecentFilesEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores an opened document's recents row through the reader's view model (RecentFileSaveCoroutine launches it). */
class AddRecentFileCoroutine(
    private val viewModel: LazyDependencyViewModel,
    private val entity: RecentFilesEntity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.insertRecent(entity)
}
