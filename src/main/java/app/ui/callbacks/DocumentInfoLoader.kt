package app.ui.callbacks

import com.weldaren.views.activities.DocumentDetails
import com.garvinia.models.DocumentsModel

suspend fun loadDocumentInfo(details: DocumentDetails, model: DocumentsModel) {
    // The bookmark is keyed by file name, absolute path and MIME type.
    details.viewModel.addBookmark(model.fileName, model.absolutePath, model.fileMimeType)
}
