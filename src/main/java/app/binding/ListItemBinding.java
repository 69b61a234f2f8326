/*
 * Holds the views of a list screen: a back button and a more button, a RecyclerView, a divider and
 * an included content layout binding. The constructor only stores the views it is given.
 * adContainer is a second name for contentBinding, so both always refer to one object.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import r8.ContentLayoutBinding;

public class ListItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ContentLayoutBinding contentBinding;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;
    public final AppCompatImageView moreButton;
    public final View divider;
    // The same views under the names the screens read.
    public final ContentLayoutBinding adContainer;


    /**
     * No lookup happens here. backButton and moreButton share a type, so their order in the call
     * decides which field holds which button.
     */
    public ListItemBinding(ConstraintLayout rootLayout, ContentLayoutBinding contentBinding, AppCompatImageView backButton, RecyclerView recyclerView, AppCompatImageView moreButton, View divider) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.moreButton = moreButton;
        this.divider = divider;
        this.adContainer = contentBinding;

    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
