/*
 * Binds the reader screen layout: two ad frames, top and bottom banners, an included native ad
 * layout, an ad loading row, the toolbar and a layout container. inflate inflates the layout
 * unattached and finds each child by id. It binds the included layouts through their own binding
 * classes before handing everything to the constructor. The alias fields set at the end of the
 * constructor are the same objects as the primary ones.
 */
package app.binding;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import h7.BannerBinding;
import n3.ItemRowBinding;
import r8.ContentLayoutBinding;

public final class HomeScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * As inflate passes them, headerLayout is the R.id.adView frame and bodyLayout is the
     * R.id.adViewTop frame.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    /**
     * topBinding binds R.id.bannerView and bottomBinding binds R.id.bannerViewTop.
     */
    public final BannerBinding topBinding;
    public final BannerBinding bottomBinding;
    public final ContentLayoutBinding contentBinding;
    /**
     * footerBinding binds R.id.includedAdLoadingLayout, the ad loading row.
     */
    public final ItemRowBinding footerBinding;
    public final ToolbarBinding toolbarBinding;
    public final RelativeLayout adContainer;
    // The same views under the names the screens read.
    public final BannerBinding bannerLayout;
    public final ContentLayoutBinding nativeAdLayout;
    public final ToolbarBinding toolbar;
    public final ItemRowBinding loadingLayout;
    public final RelativeLayout layoutContainer;


    public HomeScreenBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout,
                            ConstraintLayout bodyLayout, BannerBinding topBinding,
                            BannerBinding bottomBinding, ContentLayoutBinding contentBinding,
                            ItemRowBinding footerBinding, ToolbarBinding toolbarBinding,
                            RelativeLayout adContainer) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.topBinding = topBinding;
        this.bottomBinding = bottomBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.toolbarBinding = toolbarBinding;
        this.adContainer = adContainer;
        // Only topBinding gets an alias; bottomBinding is read under its own name.
        this.bannerLayout = topBinding;
        this.nativeAdLayout = contentBinding;
        this.toolbar = toolbarBinding;
        this.loadingLayout = footerBinding;
        this.layoutContainer = adContainer;

    }

    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_reader, null, false);
        ContentLayoutBinding.bind(ViewBinder.req(v, R.id.includedAdLayoutTop));
        // Arguments are positional and several share a type (two ConstraintLayouts, two
        // BannerBindings). Swapping two ids still compiles but binds the wrong view.
        return new HomeScreenBinding((ConstraintLayout) v, ViewBinder.req(v, R.id.adView), ViewBinder.req(v, R.id.adViewTop),
                BannerBinding.bind(ViewBinder.req(v, R.id.bannerView)), BannerBinding.bind(ViewBinder.req(v, R.id.bannerViewTop)),
                ContentLayoutBinding.bind(ViewBinder.req(v, R.id.includedAdLayout)), ItemRowBinding.bind(ViewBinder.req(v, R.id.includedAdLoadingLayout)),
                ToolbarBinding.bind(ViewBinder.req(v, R.id.includedToolbarLayout)), ViewBinder.req(v, R.id.layout_container));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
