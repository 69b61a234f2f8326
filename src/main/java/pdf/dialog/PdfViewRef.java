package pdf.dialog;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Holds the PDF view used by the dialog listeners.
 */
public final class PdfViewRef implements PdfViewHolder {
    /**
     * Both dialog listeners read and clear pdfView.k through this reference.
     */
    public final PDFView pdfView;

    public PdfViewRef(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
