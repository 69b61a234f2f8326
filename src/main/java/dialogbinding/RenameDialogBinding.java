/*
 * Inflates the rename dialog's layout and keeps its title, description, name field and both
 * buttons as typed fields. Callers read these fields after inflate to fill in the text and attach
 * click handlers.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBinder;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** dlg_rename: title, description, name field and two buttons, all in one ConstraintLayout. */
public final class RenameDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDescription;
    public final AppCompatEditText etRename;
    public final AppCompatTextView btnNegative;
    public final AppCompatTextView btnPositive;

    public RenameDialogBinding(ConstraintLayout root, AppCompatTextView tvTitle, AppCompatTextView tvDescription,
                               AppCompatEditText etRename, AppCompatTextView btnNegative, AppCompatTextView btnPositive) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.etRename = etRename;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    public static RenameDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller chooses where the view goes.
        // With a null parent, layout params on the layout's root tag are not applied.
        View v = inflater.inflate(R.layout.dlg_rename, null, false);
        // The cast holds only while the layout's root element is a ConstraintLayout; each child is
        // looked up by id under that root.
        return new RenameDialogBinding((ConstraintLayout) v, ViewBinder.req(v, R.id.tvTitle), ViewBinder.req(v, R.id.tvDescription),
                ViewBinder.req(v, R.id.etRename), ViewBinder.req(v, R.id.btnNegative), ViewBinder.req(v, R.id.btnPositive));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
