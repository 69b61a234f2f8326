package app.delete

import com.garvinia.models.DocumentsModel
import app.actions.ActionType

/**
 * Removes the bookmark first, then reports DELETE to the caller.
 */
suspend fun ListViewHolder.deleteDocumentFallbackJob(documentsModel: DocumentsModel, onAction: (type: ActionType) -> Unit) {
    lazyDependency.value.removeBookmark(documentsModel.fileName, documentsModel.absolutePath, documentsModel.fileMimeType)
    onAction.invoke(ActionType.DELETE)
}
