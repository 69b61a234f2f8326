package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.HeaderBinding;
import h7.BannerBinding;

/** The splash binding under the name SplashActionDispatcher builds it. */
public final class ActivitySplashBinding extends HeaderBinding {
    public ActivitySplashBinding(ConstraintLayout rootLayout, BannerBinding bannerBinding, View splashView) {
        super(rootLayout, bannerBinding, splashView);
    }
}
