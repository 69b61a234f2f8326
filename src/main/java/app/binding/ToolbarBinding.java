/*
 * Binds the toolbar layout: a Toolbar root with back, full screen, more and share buttons and a
 * title. bind finds the children one at a time, stops at the first absent one and throws with its
 * id. On success the constructor stores each view twice, under a generic name and under the
 * layout's name, and also stores the root as toolbarHolder.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootToolbar;
    public final AppCompatImageView backButton;
    public final AppCompatImageView fullScreenButton;
    public final AppCompatImageView moreButton;
    public final AppCompatImageView shareButton;
    /**
     * The same Toolbar as rootToolbar, since bind passes the root for both.
     */
    public final Toolbar toolbarHolder;
    public final TextView titleText;
    // The same views under the names the screens read.
    public final Toolbar toolbarLayout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivFullScreen;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivShare;
    public final TextView tvTitle;


    public ToolbarBinding(Toolbar rootToolbar, AppCompatImageView backButton,
                          AppCompatImageView fullScreenButton, AppCompatImageView moreButton,
                          AppCompatImageView shareButton, Toolbar toolbarHolder,
                          TextView titleText) {
        this.rootToolbar = rootToolbar;
        this.backButton = backButton;
        this.fullScreenButton = fullScreenButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.toolbarHolder = toolbarHolder;
        this.titleText = titleText;
        this.toolbarLayout = rootToolbar;
        this.ivBack = backButton;
        this.ivFullScreen = fullScreenButton;
        this.ivMore = moreButton;
        this.ivShare = shareButton;
        this.tvTitle = titleText;

    }

    public static ToolbarBinding bind(View view) {
        // Lookups run in the order ivBack, ivFullScreen, ivMore, ivShare, tvTitle, and id is
        // updated before each one, so the exception names the first missing view. For example,
        // with ivMore absent, id is still R.id.ivMore when the chain falls through.
        int id = R.id.ivBack;
        AppCompatImageView backButton = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.ivFullScreen;
            AppCompatImageView fullScreenButton = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
            if (fullScreenButton != null) {
                id = R.id.ivMore;
                AppCompatImageView moreButton = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
                if (moreButton != null) {
                    id = R.id.ivShare;
                    AppCompatImageView shareButton = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
                    if (shareButton != null) {
                        // The root is cast only after the four buttons are found, so a missing
                        // button is reported before a wrong root type could raise
                        // ClassCastException.
                        Toolbar root = (Toolbar) view;
                        id = R.id.tvTitle;
                        TextView titleText = (TextView) ViewBinder.findChildViewById(id, view);
                        if (titleText != null) {
                            return new ToolbarBinding(root, backButton, fullScreenButton, moreButton, shareButton, root, titleText);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which is appended after the
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootToolbar;
    }
}
