/*
 * Shows a splash ad by adding a new RelativeLayout to the activity's content view and passing it
 * to the wrapper's MBSplashHandler. It does nothing when there is no wrapper.
 */
package app.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mbridge.msdk.out.MBSplashHandler;

import adbase.BaseSplashAd;
import adwrapper.SplashAdWrapper;

public final class SplashAdPresenter extends BaseSplashAd {
    @Override
    public final void showAd(Context context) {
        if (this.adWrapper != null) {
            // Built from the stored activity; the context argument is not used.
            RelativeLayout layout = new RelativeLayout(this.activity);
            ((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(layout);
            SplashAdWrapper wrapper = this.adWrapper;
            MBSplashHandler handler = wrapper.splashHandler;
            if (handler != null) {
                handler.show(layout);
            }
        }
    }

    protected SplashAdPresenter() {
        super(null, null);
    }

}
