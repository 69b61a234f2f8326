/*
 * A suspend block that removes one document through HomeFragment.removeDocument when a coroutine
 * runs it. The completion argument is accepted but not stored.
 */
package app.document.ui

import app.home.HomeFragment
import app.home.removeDocument
import com.garvinia.models.DocumentsModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block DocumentUiCallback 2 builds per selected file: HomeFragment.removeDocument. */
class DeleteDocumentTask(private val fragment: HomeFragment, private val model: DocumentsModel,
                         completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.removeDocument(model)
}
