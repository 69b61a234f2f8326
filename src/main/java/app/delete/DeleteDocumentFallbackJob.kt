/*
 * Removes a document's bookmark through the list holder's lazyDependency, then reports
 * ActionType.DELETE. The class wraps that step as a coroutine launch block, with the holder,
 * document and callback fixed when it is built.
 */
package app.delete

import com.garvinia.models.DocumentsModel
import app.actions.ActionType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ListViewHolder.deleteDocumentFallbackJob(documentsModel: DocumentsModel, onAction: (type: ActionType) -> Unit) {
    lazyDependency.value.removeBookmark(documentsModel)
    // Runs only after removeBookmark returns without throwing.
    onAction.invoke(ActionType.DELETE)
}

/** The launch block the list item's click builds: deleteDocumentFallbackJob on these values. */
class DeleteDocumentFallbackJob(private val holder: ListViewHolder, private val documentsModel: DocumentsModel,
                                private val onAction: (ActionType) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.deleteDocumentFallbackJob(documentsModel, onAction)
}
