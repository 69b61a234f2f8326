/*
 * Visibility listener for the PDF viewer that copies a Boolean flag onto the page counter held in
 * the binding. It changes no other view.
 */
package app.ui.callbacks;

import android.widget.TextView;

import com.weldaren.views.activities.ViewPdf;

import app.binding.PdfViewerBinding;
import viewer.VisibilityListener;

public final class PageIndexVisibilityObserver implements VisibilityListener {
    public final PdfViewerBinding binding;
    public final ViewPdf viewPdf;

    public PageIndexVisibilityObserver(PdfViewerBinding binding, ViewPdf viewPdf) {
        this.binding = binding;
        this.viewPdf = viewPdf;
    }

    @Override
    public final void onVisibilityChanged(Boolean bool) {
        // Both branches act on the same pageCounter view: shown when bool matches Boolean.TRUE,
        // gone otherwise.
        if (qc.d0_2.g(bool, Boolean.TRUE)) {
            TextView textView = this.binding.pageCounter;
            qc.d0_2.s(textView, "tvPageIndex");
            app.utils.AppUtils.showView(textView);
        } else {
            TextView textView = this.binding.pageCounter;
            qc.d0_2.s(textView, "tvPageIndex");
            app.utils.AppUtils.gone(textView);
        }
    }
}
