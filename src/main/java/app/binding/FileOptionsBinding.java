/*
 * Holds the file options sheet's six action rows and two labels for a layout inflated elsewhere.
 * The constructor only stores the views passed in, plus one alias, so callers must supply them in
 * parameter order; no lookup or null check happens here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** layout_bottom_sheet_list: the file options sheet's rows and the two labels that change. */
public final class FileOptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat llBookmark;
    public final LinearLayoutCompat llDelete;
    public final LinearLayoutCompat llFileInfo;
    public final LinearLayoutCompat llRename;
    public final LinearLayoutCompat llShare;
    public final LinearLayoutCompat llShortcut;
    public final AppCompatTextView tvBookmark;
    public final AppCompatTextView tvDelete;
    // The delete label under the name read when it turns into "remove from recent".
    public final AppCompatTextView tvRemove;

    public FileOptionsBinding(ConstraintLayout root, LinearLayoutCompat llBookmark, LinearLayoutCompat llDelete,
                              LinearLayoutCompat llFileInfo, LinearLayoutCompat llRename, LinearLayoutCompat llShare,
                              LinearLayoutCompat llShortcut, AppCompatTextView tvBookmark, AppCompatTextView tvDelete) {
        this.root = root;
        this.llBookmark = llBookmark;
        this.llDelete = llDelete;
        this.llFileInfo = llFileInfo;
        this.llRename = llRename;
        this.llShare = llShare;
        this.llShortcut = llShortcut;
        this.tvBookmark = tvBookmark;
        this.tvDelete = tvDelete;
        // tvRemove and tvDelete are one view, so relabelling the row as "remove from recent"
        // through either name changes the single delete label.
        this.tvRemove = tvDelete;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
