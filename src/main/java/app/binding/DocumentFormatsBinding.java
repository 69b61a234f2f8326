/*
 * Holds the home screen's six format tiles and their count labels for a layout the caller has
 * already inflated, since there is no inflate or bind here. The constructor stores each tile under
 * its format name and under a position alias, formatOne through formatSix. It also stores the
 * bookmark count under countText, so code can address tiles either by format or by position.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * layout_document_formats: the home screen's format tiles (bookmarks, docx, pdf, ppt, txt, xls) and their
 * file counts. formatOne..formatSix are the tiles in that order; countText is the bookmark count.
 */
public final class DocumentFormatsBinding implements ViewBinding {
    public final HorizontalScrollView root;
    public final ConstraintLayout clBookmarks, clDocx, clPdf, clPpt, clTxt, clXls;
    public final AppCompatTextView bookmarkCount, docxCount, pdfCount, pptCount, txtCount, xlsCount;
    public final ConstraintLayout formatOne, formatTwo, formatThree, formatFour, formatFive, formatSix;
    public final AppCompatTextView countText;

    public DocumentFormatsBinding(HorizontalScrollView root, ConstraintLayout clBookmarks, ConstraintLayout clDocx,
                                  ConstraintLayout clPdf, ConstraintLayout clPpt, ConstraintLayout clTxt, ConstraintLayout clXls,
                                  AppCompatTextView bookmarkCount, AppCompatTextView docxCount, AppCompatTextView pdfCount,
                                  AppCompatTextView pptCount, AppCompatTextView txtCount, AppCompatTextView xlsCount) {
        this.root = root;
        // Chained assignment sets the format field and its position alias to the same view.
        // Passing the tiles in another order would shift the position aliases to other formats.
        this.clBookmarks = formatOne = clBookmarks;
        this.clDocx = formatTwo = clDocx;
        this.clPdf = formatThree = clPdf;
        this.clPpt = formatFour = clPpt;
        this.clTxt = formatFive = clTxt;
        this.clXls = formatSix = clXls;
        // Only the bookmark label gets the countText alias; the other five counts are reachable
        // under their format names alone.
        this.bookmarkCount = countText = bookmarkCount;
        this.docxCount = docxCount;
        this.pdfCount = pdfCount;
        this.pptCount = pptCount;
        this.txtCount = txtCount;
        this.xlsCount = xlsCount;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
