/*
 * Holds a PDF viewer activity together with its view binding; both constructors store the same two
 * fields and differ only in parameter order.
 */
package app.ui.callbacks;

import app.binding.PdfViewerBinding;
import com.weldaren.views.activities.ViewPdf;

public final class ViewPdfHolder {
    public final PdfViewerBinding binding;
    public final ViewPdf viewPdf;

    public ViewPdfHolder(ViewPdf viewPdf, PdfViewerBinding binding) {
        this.viewPdf = viewPdf;
        this.binding = binding;
    }

    public ViewPdfHolder(PdfViewerBinding binding, ViewPdf viewPdf) {
        this.binding = binding;
        this.viewPdf = viewPdf;
    }
}
