/*
 * Saves the reader's current page for the open document by building a DocumentsPageEntity and
 * inserting it through the view model in a launched coroutine.
 */
package app.ui.callbacks

import com.weldaren.views.activities.ReaderActivity
import com.telnebex.entities.DocumentsPageEntity

@Suppress("NOTHING_TO_INLINE")
suspend inline fun ReaderActivity.saveDocumentCoroutine() {
    val viewModel2 = viewModel
    // The entity is built before the launch, so the stored page is the pageIndex at call time, not
    // at insert time.
    val entity = DocumentsPageEntity(
        documentName = documentModel.fileName,
        absolutePath = documentModel.absolutePath,
        page_number = pageIndex,
        fileMimeType = documentModel.fileMimeType
    )
    app.utils.AppUtils.launchInScope(viewModel2) {
        viewModel2.insertDocumentPage(entity)
    }
}
