/*
 * Runs when an ad callback completes and asks the host activity to show an interstitial. Id 0
 * treats the target as a ReaderActivity and calls showLoadingInterstitial. Every other id casts
 * the target to ViewPdf and calls loadIntentInterstitial, so an id paired with the other activity
 * type fails with a ClassCastException.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;
import com.dorrodex.GoogleMobileAdsConsentManager;
import app.ads2.AdCallback;
import app.utils.AppUtils;
import app.base.BaseActivity;
import checks.Intrinsics;
import app.preferences.AppPreferences;

public final class InterstitialShowTask implements AdCallback {

    public final int caseId;
    public final BaseActivity target;
    /**
     * Only the constructor sets this, and it always sets it to true, so every show request made
     * here passes true.
     */
    public final boolean forceShow;

    public InterstitialShowTask(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.target = baseActivity;
        this.forceShow = true;
    }

    @Override
    public final void onComplete() {
        int i = this.caseId;
        boolean forceShow = this.forceShow;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                ReaderActivity activity = (ReaderActivity) baseActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request is recorded before the destroyed check, so it is counted even when
                // the activity is gone and nothing is shown.
                AppPreferences.markInterstitialRequested();
                if (!activity.isDestroyed()) {
                    AppUtils.logDocumentReaderMessage("SlashInterstitialCalled");
                    // Nothing is shown unless the consent manager reports that ads may be
                    // requested; every other path returns without action.
                    if (((GoogleMobileAdsConsentManager) activity.consentManager.getValue()).getCanRequestAds()) {
                        activity.showLoadingInterstitial(forceShow);
                        return;
                    }
                    return;
                }
                return;
            default:
                ViewPdf pdfActivity = (ViewPdf) baseActivity;
                Intrinsics.checkNotNullParameter(pdfActivity, "this$0");
                AppPreferences.markInterstitialRequested();
                if (!pdfActivity.isDestroyed()) {
                    AppUtils.logDocumentReaderMessage("SlashInterstitialCalled");
                    if (((GoogleMobileAdsConsentManager) pdfActivity.consentManager.getValue()).getCanRequestAds()) {
                        pdfActivity.loadIntentInterstitial(forceShow);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
