// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle (AndroidPdfViewer, not served): the handle the
// view places along its edge and keeps at the current page.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    /** Called when a document has loaded: the handle adds itself to the view. */
    void setupLayout(PDFView pdfView);

    /** Called when the view drops its document; a handle with nothing to undo leaves it out. */
    default void destroyLayout() {
    }

    /** position: 0 at the first page, 1 at the last. */
    void setScroll(float position);

    /** pageNum is 1-based. */
    void setPageNum(int pageNum);
}
