package app.ui.callbacks

import com.weldaren.views.activities.DocumentDetails
import com.garvinia.models.DocumentsModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadDocumentInfo(details: DocumentDetails, model: DocumentsModel) {
    // The bookmarks list's icon: the bookmark (keyed by file name, absolute path and MIME type) goes.
    details.viewModel.repository.removeBookmark(model)
}

/** The class form ActionHandler launches (with a trailing continuation): loadDocumentInfo as a coroutine body. */
class DocumentInfoLoader(private val details: DocumentDetails, private val model: DocumentsModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadDocumentInfo(details, model)
}
