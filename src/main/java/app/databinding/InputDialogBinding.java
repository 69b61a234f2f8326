/*
 * Inflates dlg_input with no parent and collects its title, text field and two buttons in one
 * object, so a dialog can set their text and listeners without repeated lookups. ViewBinder.req
 * fetches each view by id. getRoot returns the inflated view for the dialog's setView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBinder;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** dlg_input: a one-field dialog (go to page, password): title, the field, cancel and OK. */
public final class InputDialogBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView tvTitle;
    public final AppCompatEditText editText;
    public final AppCompatTextView btnNegative;
    public final AppCompatTextView btnPositive;

    public InputDialogBinding(View root, AppCompatTextView tvTitle, AppCompatEditText editText, AppCompatTextView btnNegative,
                              AppCompatTextView btnPositive) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.editText = editText;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    public static InputDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // until the dialog adds the view.
        View v = inflater.inflate(R.layout.dlg_input, null, false);
        // The ids must follow the constructor's order. tvTitle and both buttons have the same
        // type, so swapping them would still compile.
        return new InputDialogBinding(v, ViewBinder.req(v, R.id.tvTitle), ViewBinder.req(v, R.id.editText),
                ViewBinder.req(v, R.id.btnNegative), ViewBinder.req(v, R.id.btnPositive));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
