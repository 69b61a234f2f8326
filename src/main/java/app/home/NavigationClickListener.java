/*
 * Drawer listener that records which constructor built it: variant 0 holds a HomeFragment as
 * target, variant 1 a NavigationView.
 */
package app.home;

import com.google.android.material.navigation.NavigationView;

public final class NavigationClickListener extends androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener {
    public final int variant;
    public final Object target;

    public NavigationClickListener(HomeFragment homeFragment) {
        this.variant = 0;
        this.target = homeFragment;
    }

    public NavigationClickListener(NavigationView navigationView) {
        this.variant = 1;
        this.target = navigationView;
    }
}
