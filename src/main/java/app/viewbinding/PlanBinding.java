/*
 * Holds the already-found views of one document tile in the grid, so callers reach them as fields
 * instead of looking them up by id. The constructor only stores what it is given, and all three
 * root getters return the same layout object.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

/** item_documents_grid: one document tile of the grid view. */
public final class PlanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatCheckBox cbSelection;
    public final FrameLayout flDocument;
    public final AppCompatImageView ivBookmark;
    public final AppCompatImageView ivDocument;
    public final AppCompatImageView ivMore;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvTitle;

    /**
     * Nothing here checks the views for null; each is stored exactly as passed.
     */
    public PlanBinding(ConstraintLayout root, AppCompatCheckBox cbSelection, FrameLayout flDocument, AppCompatImageView ivBookmark,
                       AppCompatImageView ivDocument, AppCompatImageView ivMore, AppCompatTextView tvDate, AppCompatTextView tvTitle) {
        this.root = root;
        this.cbSelection = cbSelection;
        this.flDocument = flDocument;
        this.ivBookmark = ivBookmark;
        this.ivDocument = ivDocument;
        this.ivMore = ivMore;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public ConstraintLayout getConstraintRoot() {
        return root;
    }

    /**
     * Fulfils the ViewBinding contract by widening the root to View, so code that knows only
     * ViewBinding can still add the tile to a parent.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
