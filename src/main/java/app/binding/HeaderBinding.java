package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import h2.BindingRoot;
import h7.BannerBinding;

public final class HeaderBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final BannerBinding headerBinding;
    public final View divider;

    /**
     * The parameter homeHeaderBinding is stored in the headerBinding field.
     */
    public HeaderBinding(ConstraintLayout rootLayout, BannerBinding homeHeaderBinding, View divider) {
        this.rootLayout = rootLayout;
        this.headerBinding = homeHeaderBinding;
        this.divider = divider;
    }

    /**
     * The root is the outer ConstraintLayout, not the banner binding's view.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
