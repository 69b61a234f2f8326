/*
 * Holds the views of the PDF viewer screen: the PDFView, a progress bar, a page counter, an
 * overlay, the toolbar, two banners, an included native ad layout and an ad loading row. The
 * constructor only stores what it is given. adView and adViewTop are second names for bodyLayout
 * and footerLayout, so each pair refers to one frame.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;
import h7.BannerBinding;
import n3.ItemRowBinding;
import r8.ContentLayoutBinding;

public final class PdfViewerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Going by the aliases, bodyLayout is the bottom ad frame and footerLayout is the top one.
     */
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final BannerBinding topBinding;
    public final BannerBinding bottomBinding;
    public final ContentLayoutBinding contentBinding;
    public final ItemRowBinding footerBinding;
    public final ToolbarBinding toolbarBinding;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final TextView pageCounter;
    public final View overlay;
    /** The bottom and top ad frames (R.id.adView, R.id.adViewTop) under their layout names. */
    public final ConstraintLayout adView;
    public final ConstraintLayout adViewTop;

    /**
     * Three ConstraintLayouts and then two BannerBindings come first and share types, so their
     * order in the call decides which frame and banner each field holds.
     */
    public PdfViewerBinding(ConstraintLayout rootLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, BannerBinding topBinding,
                           BannerBinding bottomBinding, ContentLayoutBinding contentBinding,
                           ItemRowBinding footerBinding, ToolbarBinding toolbarBinding,
                           PDFView pdfView, ProgressBar progressBar, TextView pageCounter, View overlay) {
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.topBinding = topBinding;
        this.bottomBinding = bottomBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.toolbarBinding = toolbarBinding;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.pageCounter = pageCounter;
        this.overlay = overlay;
        this.adView = bodyLayout;
        this.adViewTop = footerLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
