/*
 * Persists the PDF's current page (initialPage) as a DocumentsPageEntity with the PDF MIME type,
 * inserting it in a coroutine launched via launchInViewModelScope.
 */
package app.ui.callbacks

import com.weldaren.views.activities.ViewPdf
import com.telnebex.entities.DocumentsPageEntity
import app.files.OfficeMimeTypes

@Suppress("NOTHING_TO_INLINE")
suspend inline fun ViewPdf.viewPdfSaveDocumentCoroutine() {
    // A document with an empty path is never saved.
    if (document.absolutePath.isEmpty())
        return
    val viewModel2 = readerViewModel
    val entity = DocumentsPageEntity(
        documentName = document.fileName,
        absolutePath = document.absolutePath,
        page_number = initialPage,
        fileMimeType = OfficeMimeTypes.PDF_MIME
    )
    app.utils.AppUtils.launchInViewModelScope(viewModel2) {
        viewModel2.insertDocumentPage(entity)
    }
}
