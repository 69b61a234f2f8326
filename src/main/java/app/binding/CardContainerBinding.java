/*
 * Holds the views of the rating card that SettingsBinding builds from its included card layout.
 * The only constructor fixes variant at 0, so getRoot returns the ConstraintLayout held in
 * constraintContainer.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvinia.utils.DragRatingView;

import androidx.viewbinding.ViewBinding;

public final class CardContainerBinding implements ViewBinding {
    // Which layout this binding was built from; decides the type of the root view.
    public final int variant;
    public final View iconHolder;
    public final DragRatingView ratingView;
    public final ViewGroup constraintContainer;
    public final ViewGroup cardContainer;

    /**
     * SettingsBinding.inflate passes the same card view as both root and layoutInner, so
     * constraintContainer and cardContainer refer to one view.
     */
    public CardContainerBinding(ConstraintLayout root, ConstraintLayout layoutInner,
                                AppCompatImageView searchIcon, DragRatingView ratingView,
                                AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.variant = 0;
        this.constraintContainer = root;
        this.cardContainer = layoutInner;
        this.iconHolder = searchIcon;
        this.ratingView = ratingView;
    }

    /** The rating card's own layout, hidden once the user has rated. */
    public final ViewGroup getClRating() {
        return constraintContainer;
    }

    @Override
    public final View getRoot() {
        // The default branch casts to CardView, but the constructor fixes variant at 0, so that
        // branch is not taken.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.constraintContainer;
            default:
                return (CardView) this.constraintContainer;
        }
    }
}
