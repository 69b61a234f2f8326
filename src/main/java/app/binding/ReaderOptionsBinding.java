/*
 * Holds the reader options sheet's eleven action rows and eleven labels for a layout inflated
 * elsewhere. The constructor takes the labels under their layout names and stores several under
 * the names the sheet's set-up reads. Labels are typed as TextView, so callers only rely on text
 * operations. No lookup happens here: views arrive already found, in parameter order, and
 * BottomSheetViewPdfBinding passes them through unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * layout_bottom_sheet_view_pdf: the reader options sheet's rows and labels. The labels are read under the names
 * the sheet's set-up uses: tvReadingView is the vertical/horizontal row's label, tvPageMode the reading-mode
 * (continuous/page by page) row's label, tvGoto, tvInfo and tvSearch the go-to, file-info and shortcut labels.
 */
public class ReaderOptionsBinding implements ViewBinding {
    public final NestedScrollView root;
    public final LinearLayoutCompat llBookmark, llDarkMode, llDelete, llFileInfo, llGoto, llHorizontalView, llPrint,
            llReadingView, llRename, llShare, llShortcut;
    /**
     * The label names here do not match the parameter names one to one; the constructor's
     * assignments decide which layout label each field holds.
     */
    public final TextView tvBookmark, tvDarkMode, tvDelete, tvInfo, tvGoto, tvReadingView, tvPrint, tvPageMode,
            tvRename, tvShare, tvSearch;

    public ReaderOptionsBinding(NestedScrollView root, LinearLayoutCompat llBookmark, LinearLayoutCompat llDarkMode,
                                LinearLayoutCompat llDelete, LinearLayoutCompat llFileInfo, LinearLayoutCompat llGoto,
                                LinearLayoutCompat llHorizontalView, LinearLayoutCompat llPrint, LinearLayoutCompat llReadingView,
                                LinearLayoutCompat llRename, LinearLayoutCompat llShare, LinearLayoutCompat llShortcut,
                                AppCompatTextView tvBookmark, AppCompatTextView tvDarkMode, AppCompatTextView tvDelete,
                                AppCompatTextView tvFileInfo, AppCompatTextView tvGoToPage, AppCompatTextView tvHorizontalView,
                                AppCompatTextView tvPrint, AppCompatTextView tvReadingView, AppCompatTextView tvRename,
                                AppCompatTextView tvShare, AppCompatTextView tvShortcut) {
        this.root = root;
        this.llBookmark = llBookmark;
        this.llDarkMode = llDarkMode;
        this.llDelete = llDelete;
        this.llFileInfo = llFileInfo;
        this.llGoto = llGoto;
        this.llHorizontalView = llHorizontalView;
        this.llPrint = llPrint;
        this.llReadingView = llReadingView;
        this.llRename = llRename;
        this.llShare = llShare;
        this.llShortcut = llShortcut;
        this.tvBookmark = tvBookmark;
        this.tvDarkMode = tvDarkMode;
        this.tvDelete = tvDelete;
        // tvInfo, tvGoto and tvSearch take the file-info, go-to-page and shortcut labels under
        // shorter names. The shortcut label is stored as tvSearch, so text set there changes the
        // shortcut row.
        this.tvInfo = tvFileInfo;
        this.tvGoto = tvGoToPage;
        // The two reading labels cross over: tvReadingView gets the horizontal-view label and
        // tvPageMode gets the reading-view label. Swapping these two lines would make the
        // orientation toggle relabel the page-mode row and the other way round.
        this.tvReadingView = tvHorizontalView;
        this.tvPrint = tvPrint;
        this.tvPageMode = tvReadingView;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
        this.tvSearch = tvShortcut;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
