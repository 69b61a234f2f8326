/*
 * Fills the viewer's document model from the selected file's name, path, size and date. It then
 * restores the last saved page from the page-details table and requests an interstitial ad on the
 * main thread. All of this happens only when the size string is a whole number; otherwise nothing
 * changes.
 */
package app.ui.callbacks

import app.files.OfficeMimeTypes
import app.utils.AppUtils
import app.utils.AppUtils.getFormattedSize
import com.weldaren.views.activities.ViewPdf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

@Suppress("DEPRECATION")
suspend fun PdfFileInfoLoader(
    selectedPdfSize: String?,
    pdf: ViewPdf,
    selectedPdfName: String,
    selectedPdfPath: String,
    selectedPdfDate: String
) {
    try {
        if (selectedPdfSize != null && selectedPdfSize.isNotEmpty()) {
            // Accepts an optional minus sign followed by digits only. For example, "2048" and "-5"
            // match, while "12.5" and "1e3" fail and skip all work.
            val compile = Pattern.compile("^-?\\d+$")
            val matcher = compile.matcher(selectedPdfSize)
            if (matcher.matches()) {
                pdf.pdfDocumentModel.fileName = selectedPdfName
                pdf.pdfDocumentModel.absolutePath = selectedPdfPath
                // Removes every occurrence of the name from the path, so /docs/a.pdf with the name
                // a.pdf gives /docs/.
                pdf.pdfDocumentModel.parentFile = selectedPdfPath.replace(selectedPdfName, "", false)
                pdf.pdfDocumentModel.sizeInDigit = selectedPdfSize.toLong()
                pdf.pdfDocumentModel.fileDate = selectedPdfDate

                pdf.pdfDocumentModel.fileSize = selectedPdfSize.toLong().getFormattedSize()

                // The MIME type falls back to PDF when the resolver returns null. The intent data
                // must be non-null here, or the !! throws.
                pdf.pdfDocumentModel.fileMimeType =
                    pdf.contentResolver.getType(pdf.intent?.data!!)
                        ?: OfficeMimeTypes.PDF_MIME
                val entity = pdf.readerViewModel.repository.dao.getPageDetails(
                    pdf.pdfDocumentModel.fileName, pdf.pdfDocumentModel.absolutePath,
                    pdf.pdfDocumentModel.fileMimeType
                )
                AppUtils.logMessage("ViewPdfLogs", "current page: $entity")
                // With no saved entity, the viewer's initial page is left as it was.
                entity?.let {
                    pdf.initialPage = it.page_number
                }

                withContext(Dispatchers.Main) {
                    bindScope(pdf) {
                        pdf.requestNewInterstitialAd()
                    }
                }
            }
        }
    } catch (e: NumberFormatException) {
        // A digit string too long for a Long, such as twenty nines, passes the pattern but makes
        // toLong throw. That exception is caught here and only printed.
        e.printStackTrace()
    }
}
