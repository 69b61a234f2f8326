/*
 * Removes a document's bookmark through the grid holder's lazyDependency, then reports
 * ActionType.DELETE. The class wraps that step as a coroutine launch block with fixed holder,
 * document and callback.
 */
package app.delete

import com.garvinia.models.DocumentsModel
import app.actions.ActionType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun GridViewHolder.deleteDocumentJob(documentsModel: DocumentsModel, onAction: (type: ActionType) -> Unit) {
    lazyDependency.value.removeBookmark(documentsModel)
    // Runs only after removeBookmark returns without throwing.
    onAction.invoke(ActionType.DELETE)
}

/** The launch block the grid item's click builds: deleteDocumentJob on these values. */
class DeleteDocumentJob(private val holder: GridViewHolder, private val documentsModel: DocumentsModel,
                        private val onAction: (ActionType) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.deleteDocumentJob(documentsModel, onAction)
}
