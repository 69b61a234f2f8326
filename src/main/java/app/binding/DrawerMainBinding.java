/*
 * Inflates the main activity's drawer layout and binds its children: the content frame, the
 * included menu and the NavigationView. The inflated root is a DrawerLayout and serves as both
 * rootDrawer and contentDrawer.
 */
package app.binding;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;

public final class DrawerMainBinding implements ViewBinding {
    public final DrawerLayout rootDrawer;
    public final FrameLayout contentFrame;
    public final DrawerLayout contentDrawer;
    public final InnerBinding innerBinding;
    public final NavigationView navigationView;

    public DrawerMainBinding(DrawerLayout rootDrawer, FrameLayout contentFrame, DrawerLayout contentDrawer, InnerBinding innerBinding, NavigationView navigationView) {
        this.rootDrawer = rootDrawer;
        this.contentFrame = contentFrame;
        this.contentDrawer = contentDrawer;
        this.innerBinding = innerBinding;
        this.navigationView = navigationView;
    }

    public static DrawerMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and left unattached; the returned root is the
        // whole tree.
        View v = inflater.inflate(R.layout.activity_main, null, false);
        // The root is passed twice, so rootDrawer and contentDrawer are the same DrawerLayout. The
        // included menu is found by R.id.includedMenu before its own binding is built from it.
        return new DrawerMainBinding((DrawerLayout) v, ViewBinder.req(v, R.id.container), (DrawerLayout) v,
                binding.NavigationMenuBinding.bind(ViewBinder.req(v, R.id.includedMenu)), ViewBinder.req(v, R.id.navigation_view));
    }

    @Override
    public final View getRoot() {
        return rootDrawer;
    }

}
