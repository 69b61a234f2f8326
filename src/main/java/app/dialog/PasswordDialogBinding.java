/*
 * Inflates dlg_password with no parent and collects the password field, its visibility toggle
 * image and two buttons in one object for the dialog that uses them. ViewBinder.req fetches each
 * view by id, and getRoot returns the inflated view.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBinder;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** dlg_password: the password field with its show/hide toggle, cancel and OK. */
public final class PasswordDialogBinding implements ViewBinding {
    public final View root;
    public final AppCompatEditText passwordField;
    public final AppCompatImageView visibilityToggle;
    public final AppCompatTextView btnNegative;
    public final AppCompatTextView btnPositive;

    public PasswordDialogBinding(View root, AppCompatEditText passwordField, AppCompatImageView visibilityToggle,
                                 AppCompatTextView btnNegative, AppCompatTextView btnPositive) {
        this.root = root;
        this.passwordField = passwordField;
        this.visibilityToggle = visibilityToggle;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    public static PasswordDialogBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dlg_password, null, false);
        // The field names differ from the ids (etPassword, ivPasswordToggle). Both buttons have
        // the same type, so swapping btnNegative and btnPositive would compile but reverse the
        // actions.
        return new PasswordDialogBinding(v, ViewBinder.req(v, R.id.etPassword), ViewBinder.req(v, R.id.ivPasswordToggle),
                ViewBinder.req(v, R.id.btnNegative), ViewBinder.req(v, R.id.btnPositive));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
