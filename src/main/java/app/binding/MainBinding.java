/*
 * Holds the views of the coordinator-rooted document list screen: app bar, toolbar, search field,
 * fast-scroll document list, three ad frames, a banner, a formats menu, a sort title bar, four
 * item-row bindings and nine icons. The constructor stores every view under a generic name. It
 * then assigns a second set of final fields, the layout's own names, to some of the same objects.
 * Both sets are final and set once, so an alias and its primary always point at one view. getRoot
 * returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.l4digital.fastscroll.FastScrollRecyclerView;

import androidx.viewbinding.ViewBinding;
import h7.BannerBinding;
import n3.ItemRowBinding;

public final class MainBinding implements ViewBinding {
    public final CoordinatorLayout coordinatorRoot;
    /**
     * The three FrameLayouts are, in order, the banner, bottom and top ad frames, going by the
     * aliases below.
     */
    public final FrameLayout leftContainer;
    public final FrameLayout centerContainer;
    public final FrameLayout rightContainer;
    public final ConstraintLayout contentLayout;
    public final AppBarLayout appBar;
    /**
     * checkBox, searchInput, appBar and toolbar have no alias and are read by their generic names.
     */
    public final AppCompatCheckBox checkBox;
    public final AppCompatEditText searchInput;
    public final BannerBinding topBinding;
    /**
     * menuBinding and sortBinding bind included layouts; the sort bar's TitleBarBinding exposes
     * its root as clEmpty.
     */
    public final DocumentFormatsBinding menuBinding;
    public final TitleBarBinding sortBinding;
    /**
     * Four rows of the same binding type; only their order in the constructor call tells them
     * apart.
     */
    public final ItemRowBinding itemBinding1;
    public final ItemRowBinding itemBinding2;
    public final ItemRowBinding itemBinding3;
    public final ItemRowBinding itemBinding4;
    /**
     * All nine icons share one type. Only iconTwo, iconFive and iconSeven get layout names:
     * ivClear, ivFilter and ivScrollTop.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final AppCompatImageView iconSeven;
    public final AppCompatImageView iconEight;
    public final AppCompatImageView iconNine;
    public final LinearLayout leftBar;
    public final LinearLayout rightBar;
    public final ProgressBar progressSpinner;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    /**
     * The document list, also reachable as rvDocuments.
     */
    public final FastScrollRecyclerView fastScrollList;
    public final Toolbar toolbar;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView footerLabel;
    // The layout's own names, which the Kotlin listeners read, for the same views.
    public final FrameLayout adViewBanner, adViewBottom, adViewTop;
    public final ConstraintLayout adViewTopContainer;
    public final AppCompatImageView ivClear, ivFilter, ivScrollTop;
    public final LinearLayout llRecentFiles, llTopDocuments;
    public final ProgressBar progressCircular;
    public final RelativeLayout rlSearch, rlToolbar;
    public final FastScrollRecyclerView rvDocuments;
    public final AppCompatTextView tvAllDocuments;

    /**
     * All parameters are positional and many share a type: three FrameLayouts, four
     * ItemRowBindings, nine image views and three text labels. A swap still compiles but binds the
     * wrong view, and the aliases at the end follow position, not the views' ids; for example,
     * ivFilter is whatever is passed fifth among the icons.
     */
    public MainBinding(CoordinatorLayout coordinatorRoot, FrameLayout leftContainer,
                      FrameLayout centerContainer, FrameLayout rightContainer,
                      ConstraintLayout contentLayout, AppBarLayout appBar,
                      AppCompatCheckBox checkBox, AppCompatEditText searchInput,
                      BannerBinding topBinding, DocumentFormatsBinding menuBinding,
                      TitleBarBinding sortBinding, ItemRowBinding itemBinding1,
                      ItemRowBinding itemBinding2, ItemRowBinding itemBinding3,
                      ItemRowBinding itemBinding4, AppCompatImageView iconOne,
                      AppCompatImageView iconTwo, AppCompatImageView iconThree,
                      AppCompatImageView iconFour, AppCompatImageView iconFive,
                      AppCompatImageView iconSix, AppCompatImageView iconSeven,
                      AppCompatImageView iconEight, AppCompatImageView iconNine,
                      LinearLayout leftBar, LinearLayout rightBar, ProgressBar progressSpinner,
                      RelativeLayout layoutOne, RelativeLayout layoutTwo,
                      FastScrollRecyclerView fastScrollList, Toolbar toolbar,
                      AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
                      AppCompatTextView footerLabel) {
        this.coordinatorRoot = coordinatorRoot;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.searchInput = searchInput;
        this.topBinding = topBinding;
        this.menuBinding = menuBinding;
        this.sortBinding = sortBinding;
        this.itemBinding1 = itemBinding1;
        this.itemBinding2 = itemBinding2;
        this.itemBinding3 = itemBinding3;
        this.itemBinding4 = itemBinding4;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.progressSpinner = progressSpinner;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.fastScrollList = fastScrollList;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.footerLabel = footerLabel;
        // Ad frames by position: the banner frame is leftContainer, the bottom frame
        // centerContainer and the top frame rightContainer.
        this.adViewBanner = leftContainer; this.adViewBottom = centerContainer; this.adViewTop = rightContainer;
        this.adViewTopContainer = contentLayout; this.ivClear = iconTwo; this.ivFilter = iconFive; this.ivScrollTop = iconSeven;
        // llRecentFiles is leftBar and llTopDocuments is rightBar; the spinner is also
        // progressCircular.
        this.llRecentFiles = leftBar; this.llTopDocuments = rightBar; this.progressCircular = progressSpinner;
        // tvAllDocuments aliases titleLabel only; subtitleLabel and footerLabel have no layout
        // name here.
        this.rlSearch = layoutOne; this.rlToolbar = layoutTwo; this.rvDocuments = fastScrollList; this.tvAllDocuments = titleLabel;
    }

    @Override
    public final View getRoot() {
        return coordinatorRoot;
    }
}
