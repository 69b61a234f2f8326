// Stand-in for the splash-ad wrapper of the mediation SDK whose Mintegral adapter app/ads/splash/SplashAdPresenter is (not served): it holds the Mintegral splash handler.
package adwrapper;

import com.mbridge.msdk.out.MBSplashHandler;

public class SplashAdWrapper {
    public MBSplashHandler splashHandler;
}
