/*
 * Binds a small title bar layout: a ConstraintLayout root holding a search icon and a title. bind
 * checks the two children in turn and builds the binding, or throws naming the first id it could
 * not find.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout innerLayout;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView titleText;
    // The root under the name the empty-list callers read.
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout layoutInner;

    public TitleBarBinding(ConstraintLayout root, ConstraintLayout layoutInner,
                           AppCompatImageView searchIcon, AppCompatTextView titleText) {
        this.rootLayout = root;
        this.innerLayout = layoutInner;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.clEmpty = root;
        this.layoutInner = layoutInner;
    }

    public static TitleBarBinding bind(View view) {
        // The root cast comes first, so a view that is not a ConstraintLayout fails with
        // ClassCastException before any lookup.
        ConstraintLayout root = (ConstraintLayout) view;
        // id always holds the id searched for last, so the thrown message names the missing view.
        // If iv_search is found but tv_title is not, the message carries the full resource name of
        // tv_title.
        int id = R.id.iv_search;
        AppCompatImageView searchIcon = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
        if (searchIcon != null) {
            id = R.id.tv_title;
            AppCompatTextView titleText = (AppCompatTextView) ViewBinder.findChildViewById(id, view);
            if (titleText != null) {
                return new TitleBarBinding(root, root, searchIcon, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
