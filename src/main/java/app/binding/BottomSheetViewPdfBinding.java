/*
 * Gives the reader options binding the name ReaderBottomSheet constructs. It adds no fields or
 * behaviour and passes each view straight to ReaderOptionsBinding, so the label renaming done
 * there applies here unchanged.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

/** The reader options binding under the name ReaderBottomSheet builds it. */
public final class BottomSheetViewPdfBinding extends ReaderOptionsBinding {
    public BottomSheetViewPdfBinding(NestedScrollView root, LinearLayoutCompat llBookmark, LinearLayoutCompat llDarkMode,
                                     LinearLayoutCompat llDelete, LinearLayoutCompat llFileInfo, LinearLayoutCompat llGoto,
                                     LinearLayoutCompat llHorizontalView, LinearLayoutCompat llPrint, LinearLayoutCompat llReadingView,
                                     LinearLayoutCompat llRename, LinearLayoutCompat llShare, LinearLayoutCompat llShortcut,
                                     AppCompatTextView tvBookmark, AppCompatTextView tvDarkMode, AppCompatTextView tvDelete,
                                     AppCompatTextView tvFileInfo, AppCompatTextView tvGoToPage, AppCompatTextView tvHorizontalView,
                                     AppCompatTextView tvPrint, AppCompatTextView tvReadingView, AppCompatTextView tvRename,
                                     AppCompatTextView tvShare, AppCompatTextView tvShortcut) {
        // Arguments must keep the parent's order. The parent stores tvHorizontalView as
        // tvReadingView and tvReadingView as tvPageMode, so swapping two same-typed arguments here
        // would compile and silently swap which row's label the sheet updates.
        super(root, llBookmark, llDarkMode, llDelete, llFileInfo, llGoto, llHorizontalView, llPrint, llReadingView, llRename,
                llShare, llShortcut, tvBookmark, tvDarkMode, tvDelete, tvFileInfo, tvGoToPage, tvHorizontalView, tvPrint,
                tvReadingView, tvRename, tvShare, tvShortcut);
    }
}
