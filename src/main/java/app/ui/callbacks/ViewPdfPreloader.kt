/*
 * Starts three coroutines through the reader view model's scope helper. Each gets the document's
 * file name, absolute path and MIME type, and they are launched in the order
 * AdConfigPreloadCoroutine, AdConfigFetchCoroutine, then AdConfigRefreshCoroutine.
 */
package app.ui.callbacks

import com.weldaren.views.activities.ViewPdf
import app.utils.AppUtils
import app.ads.config.AdConfigFetchCoroutine
import app.ads.config.AdConfigPreloadCoroutine as FirstConfigCoroutine
import app.ads.config.AdConfigRefreshCoroutine as FinalConfigFetch

fun preloadViewPdf(pdf: ViewPdf) {
    val vm = pdf.readerViewModel
    
    AppUtils.launchInViewModelScope(vm, 
        FirstConfigCoroutine(vm, pdf.document.fileName, pdf.document.absolutePath, pdf.document.fileMimeType))
    
    AppUtils.launchInViewModelScope(vm, 
        AdConfigFetchCoroutine(vm, pdf.document.fileName, pdf.document.absolutePath, pdf.document.fileMimeType))
    
    AppUtils.launchInViewModelScope(vm, 
        FinalConfigFetch(vm, pdf.document.fileName, pdf.document.absolutePath, pdf.document.fileMimeType))
}
