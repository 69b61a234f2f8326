/*
 * Restores the last saved page of the open PDF, then configures and loads the PDF view. It
 * suspends on a pageDao lookup keyed by file name, path and MIME type, and stores any found
 * page_number in initialPage. It then launches on the main dispatcher to build the viewer starting
 * at that page. Page changes write back into initialPage and the counter text; the save coroutine
 * in this package stores initialPage.
 */
package app.ui.callbacks

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.weldaren.views.activities.ViewPdf
import com.github.barteksc.pdfviewer.util.FitPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
suspend inline fun ViewPdf.viewPdfLoadPageCoroutine() {
    // If no row matches, the lookup yields null and initialPage keeps its current value.
    readerViewModel
            .run {
                repository.pageDao
                        .getPageDetails(
                            document.fileName,
                            document.absolutePath,
                            document.fileMimeType
                        )
            }
            ?.also {
                initialPage = it.page_number
            }

    lifecycleScope.launch(Dispatchers.Main) {
        // The page number is shown 1-based: a saved index of 4 displays as "5/" until onPageChange
        // supplies the page count.
        text.text = (initialPage + 1).toString().plus("/")
        // Horizontal swiping is used only when is_continuous is stored as false. A missing key or
        // null preferences gives vertical scrolling.
        pdfView.run {
            (if (intent.getBooleanExtra("isFromAsset", false)) fromAsset(document.fileName) else fromUri(uri))
                .password(null)

                .nightMode(app.preferences.AppPreferences.isNightMode())
                .enableDoubletap(true)
                .defaultPage(initialPage)
                .enableSwipe(true)
                .swipeHorizontal(app.preferences.AppPreferences.preferences?.getBoolean("is_continuous", true) == false)
                .password(password)
                .scrollHandle(newScrollHandle())
                .enableAntialiasing(true)
                .spacing(2)
                .enableAnnotationRendering(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .onLoad { onPdfLoaded(it) }
                .onError { onPdfError(it) }
                .onPageChange { pageIndex, pageCount ->
                    initialPage = pageIndex

                    // For example, pageIndex 2 of 10 pages displays as "3 / 10".
                    text.text = (initialPage + 1).toString().plus(" / ").plus(pageCount)

                }.apply {
                    // autoSpacing is added only when mOrientation is true, before load() starts
                    // rendering.
                    if (mOrientation)
                        autoSpacing(true)
                }
                .load()
        }
    }
}
