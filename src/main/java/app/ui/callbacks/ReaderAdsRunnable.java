/*
 * Starts ad setup for a reader screen, with classId choosing the path. For a ReaderActivity (0) it
 * reads the native banner strategy from the ad manager's remote config and observes the premium
 * LiveData with a NativeBannerObserver for that strategy. It then creates the shared
 * AppOpenManager if none exists. For a ViewPdf (any other value) it delegates to
 * loadNativeBannerExperiment.
 */
package app.ui.callbacks;

import android.app.Application;

import app.base.BaseActivity;
import app.checks.Intrinsics;
import kotlin.jvm.functions.Function0;


import com.weldaren.AppOpenManager;
import com.weldaren.BaseApp;
import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;

public final class ReaderAdsRunnable implements Function0 {
    public final int classId;
    public final BaseActivity activity;
    /**
     * Passed unchanged into the NativeBannerObserver or into loadNativeBannerExperiment.
     */
    public final boolean $premium;

    public ReaderAdsRunnable(BaseActivity baseActivity, boolean acceptResult, int classId) {
        this.classId = classId;
        this.activity = baseActivity;
        this.$premium = acceptResult;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int classId = this.classId;
        boolean premium = this.$premium;
        BaseActivity baseActivity = this.activity;
        switch (classId) {
            case 0:
                ReaderActivity readerActivity = (ReaderActivity) baseActivity;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                int strategy = readerActivity.getAdManager().getRemoteConfig().getAdsExperiment().getViewerNativeBannerExperiment().getStrategy();
                String.valueOf(strategy);
                // The observer is bound to the activity as its lifecycle owner, so LiveData
                // removes it when the activity is destroyed. Calling invoke twice adds a second,
                // separate observer.
                readerActivity.getViewModel().getPremiumLiveData().observe(readerActivity, new ObserverWrapper(1, new NativeBannerObserver(strategy, readerActivity, premium, 0)));
                // The manager is kept in a static field on BaseApp and is built from the
                // Application rather than the activity. Only the first run that finds the field
                // null creates it.
                if (BaseApp.appOpenManager == null) {
                    boolean isOpenAdNotShown = AppOpenManager.isOpenAdNotShown;
                    Application application = readerActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    BaseApp.appOpenManager = new AppOpenManager(application);
                }
                break;
            default:
                ViewPdf pdf = (ViewPdf) baseActivity;
                Intrinsics.checkNotNullParameter(pdf, "this$0");
                pdf.loadNativeBannerExperiment(premium);
                break;
        }
        return unit;
    }
}
