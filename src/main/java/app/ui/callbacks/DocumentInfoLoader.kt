package app.ui.callbacks

import com.weldaren.views.activities.DocumentDetails
import com.garvinia.models.DocumentsModel
import app.home.addBookmark
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadDocumentInfo(details: DocumentDetails, model: DocumentsModel) {
    // The bookmark is keyed by file name, absolute path and MIME type.
    details.viewModel.addBookmark(model.fileName, model.absolutePath, model.fileMimeType)
}

/** The class form ActionHandler launches (with a trailing continuation): loadDocumentInfo as a coroutine body. */
class DocumentInfoLoader(private val details: DocumentDetails, private val model: DocumentsModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadDocumentInfo(details, model)
}
