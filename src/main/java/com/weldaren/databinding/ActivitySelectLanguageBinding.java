/*
 * Gives the language screen its view binding by passing the root layout, the content binding, two
 * image buttons, the list and the divider straight to ListItemBinding, with no fields or logic of
 * its own.
 */
package com.weldaren.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;
import r8.ContentLayoutBinding;

/** The language screen's binding under the name SelectLanguageBindingInflater builds it. */
public final class ActivitySelectLanguageBinding extends ListItemBinding {
    /**
     * The arguments are passed on in the same order, so this parameter order has to match
     * ListItemBinding's constructor.
     */
    public ActivitySelectLanguageBinding(ConstraintLayout rootLayout, ContentLayoutBinding contentBinding, AppCompatImageView backButton,
                                         RecyclerView recyclerView, AppCompatImageView moreButton, View divider) {
        super(rootLayout, contentBinding, backButton, recyclerView, moreButton, divider);
    }
}
