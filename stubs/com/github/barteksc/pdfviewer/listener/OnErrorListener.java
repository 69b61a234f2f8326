// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener (AndroidPdfViewer, not served): a document
// that cannot be opened, e.g. com.shockwave.pdfium.PdfPasswordException for an encrypted one.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
