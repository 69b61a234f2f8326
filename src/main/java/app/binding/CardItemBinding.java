/*
 * One binding type serves four row layouts. Variant 0 is a document row with a checkbox and a
 * bookmark icon. Variants 1 and 2 are CardView-rooted native ad cards built around a MediaView and
 * a NativeAdView. Variant 3 is a ConstraintLayout card with a Group, a DragRatingView and a
 * RelativeLayout. Each constructor sets its variant, and the shared fields hold different view
 * types in each, so callers must check variant before casting one; getRoot uses variant to choose
 * how container is cast.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garvinia.utils.DragRatingView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    // Which layout this binding was built from; decides the type of the root view.
    public final int variant;
    /**
     * A checkbox in variant 0, a MediaView in variants 1 and 2, and a Group in variant 3.
     */
    public final View mediaHolder;
    public final AppCompatTextView titleText;
    /**
     * Types vary by variant. frameContainer is a FrameLayout in variants 0 to 2 but the
     * DragRatingView in 3. cardHolder is an image view (0), an ImageFilterView (1), a CardView (2)
     * or a RelativeLayout (3). adView is an image view (0), a NativeAdView (1 and 2) or a text
     * view (3).
     */
    public final View cardHolder;
    public final View frameContainer;
    public final View imageHolder;
    public final View adView;
    public final View cardTwo;
    public final AppCompatTextView subtitleText;
    public final TextView extraText;
    public final View footerHolder;
    /**
     * A ConstraintLayout in variants 0 and 3 and a CardView in variants 1 and 2; getRoot reads it
     * through the matching cast.
     */
    public final ViewGroup container;
    // Variant 0 (document row) names, set by its constructor.
    public AppCompatCheckBox cbSelection;
    /**
     * These stay null for variants 1 to 3, because those constructors never assign them.
     */
    public AppCompatImageView ivBookmark, ivDocument, ivMore;
    public AppCompatTextView tvDate, tvSize, tvTitle;

    public CardItemBinding(ConstraintLayout container, AppCompatCheckBox mediaHolder,
                           FrameLayout frameContainer, AppCompatImageView imageHolder,
                           AppCompatImageView cardHolder, AppCompatImageView adView,
                           Space cardTwo, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, AppCompatTextView extraText,
                           View footerHolder) {
        this.variant = 0;
        this.container = container;
        this.mediaHolder = mediaHolder;
        this.frameContainer = frameContainer;
        this.imageHolder = imageHolder;
        this.cardHolder = cardHolder;
        this.adView = adView;
        this.cardTwo = cardTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.footerHolder = footerHolder;
        // Each alias is the same object as its generic field: cbSelection is mediaHolder,
        // ivBookmark is imageHolder, ivDocument is cardHolder, ivMore is adView, tvDate is
        // titleText, tvSize is subtitleText and tvTitle is extraText.
        this.cbSelection = mediaHolder;
        this.ivBookmark = imageHolder;
        this.ivDocument = cardHolder;
        this.ivMore = adView;
        this.tvDate = titleText;
        this.tvSize = subtitleText;
        this.tvTitle = extraText;
    }

    /**
     * Variant 3: extraText, adView, cardTwo and footerHolder all hold text views here, while
     * frameContainer holds the DragRatingView.
     */
    public CardItemBinding(ConstraintLayout container, Group mediaHolder,
                           AppCompatImageView imageHolder, DragRatingView frameContainer,
                           RelativeLayout cardHolder, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, AppCompatTextView extraText,
                           AppCompatTextView adView, TextView cardTwo, TextView footerHolder) {
        this.variant = 3;
        this.container = container;
        this.mediaHolder = mediaHolder;
        this.imageHolder = imageHolder;
        this.frameContainer = frameContainer;
        this.cardHolder = cardHolder;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.adView = adView;
        this.cardTwo = cardTwo;
        this.footerHolder = footerHolder;
    }

    /**
     * Variant 1: imageHolder is the CardView and cardHolder the ImageFilterView. Variant 2
     * reverses the roles, with cardHolder the CardView and imageHolder a plain image view.
     */
    public CardItemBinding(CardView container, MediaView mediaHolder,
                           AppCompatTextView titleText, CardView imageHolder,
                           FrameLayout frameContainer, ImageFilterView cardHolder,
                           NativeAdView adView, CardView cardTwo,
                           TextView extraText, TextView footerHolder,
                           AppCompatTextView subtitleText) {
        this.variant = 1;
        this.container = container;
        this.mediaHolder = mediaHolder;
        this.titleText = titleText;
        this.imageHolder = imageHolder;
        this.frameContainer = frameContainer;
        this.cardHolder = cardHolder;
        this.adView = adView;
        this.cardTwo = cardTwo;
        this.extraText = extraText;
        this.footerHolder = footerHolder;
        this.subtitleText = subtitleText;
    }

    public CardItemBinding(CardView container, MediaView mediaHolder,
                           AppCompatTextView titleText, CardView cardHolder,
                           FrameLayout frameContainer, AppCompatImageView imageHolder,
                           NativeAdView adView, CardView cardTwo,
                           AppCompatTextView subtitleText, AppCompatTextView extraText,
                           AppCompatTextView footerHolder) {
        this.variant = 2;
        this.container = container;
        this.mediaHolder = mediaHolder;
        this.titleText = titleText;
        this.cardHolder = cardHolder;
        this.frameContainer = frameContainer;
        this.imageHolder = imageHolder;
        this.adView = adView;
        this.cardTwo = cardTwo;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.footerHolder = footerHolder;
    }

    /**
     * Casts container to ConstraintLayout whatever the variant. getRoot sends only variants 0 and
     * 3 here, the two that store a ConstraintLayout.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
            default:
                return (ConstraintLayout) this.container;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 1 and 2 both return container as a CardView, because every branch of each
        // nested switch makes that cast. Variants 0, 3 and any other value go through
        // getConstraintRoot.
        switch (this.variant) {
            case 0:
            default:
                return getConstraintRoot();
            case 1:
                switch (1) {
                    case 1:
                        return (CardView) this.container;
                    default:
                        return (CardView) this.container;
                }
            case 2:
                switch (2) {
                    case 1:
                        return (CardView) this.container;
                    default:
                        return (CardView) this.container;
                }
        }
    }
}
