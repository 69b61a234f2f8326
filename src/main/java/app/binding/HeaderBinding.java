/*
 * Binds the splash screen layout: a ConstraintLayout root, the included banner bound through
 * BannerBinding, and the splash view. inflate finds both children by id and passes them to the
 * constructor, which also stores them under alias fields.
 */
package app.binding;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import h7.BannerBinding;

public class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BannerBinding headerBinding;
    public final View divider;
    // The same views under the names the screens read.
    public final BannerBinding bannerLayout;
    public final BannerBinding bannerView;
    public final View splashView;


    /**
     * headerBinding, bannerLayout and bannerView all hold the one banner binding, and divider and
     * splashView both hold the one splash view.
     */
    public HeaderBinding(ConstraintLayout rootLayout, BannerBinding homeHeaderBinding, View divider) {
        this.rootLayout = rootLayout;
        this.headerBinding = homeHeaderBinding;
        this.divider = divider;
        this.bannerLayout = homeHeaderBinding;
        this.bannerView = homeHeaderBinding;
        this.splashView = divider;

    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_splash, null, false);
        return new HeaderBinding((ConstraintLayout) v, BannerBinding.bind(ViewBinder.req(v, R.id.bannerView)), ViewBinder.req(v, R.id.splash_view));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
