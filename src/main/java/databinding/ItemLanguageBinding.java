/*
 * Binds one language-list row: the row view passed in is kept as the root, and only its radio
 * button is looked up by id.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.ViewBinder;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** item_language: one row of the language list, a radio button on a ConstraintLayout. */
public final class ItemLanguageBinding implements ViewBinding {
    public final View root;
    public final View radioButton;

    public ItemLanguageBinding(View root, View radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }

    public static ItemLanguageBinding bind(View view) {
        // The same view serves as both the root and the parent searched for R.id.radioButton, so
        // bind expects the row's own root view.
        return new ItemLanguageBinding(view, ViewBinder.req(view, R.id.radioButton));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
