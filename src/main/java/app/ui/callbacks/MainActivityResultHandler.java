/*
 * Handles several MainActivity results through one Function1, whose invoke switches on a case
 * number fixed at construction. Case 0 receives Play Core update info: it either starts an update
 * flow for an available update or, once an update is downloaded, shows a snackbar whose action
 * goes to MainActivityClickListener. Case 1 receives a billing status, stores the subscription
 * flag, and restarts the main screen after a successful purchase. Any other case number opens the
 * language picker with its back arrow enabled.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.SelectLanguageActivity;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import billing.state.BillingStatus;
import app.preferences.AppPreferences;

public final class MainActivityResultHandler implements kotlin.jvm.functions.Function1 {

    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityResultHandler(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        MainActivity activity = this.activity;

        boolean success = false;

        switch (caseIndex) {
            case 0: {
                com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                int flag = MainActivity.DEFAULT_FLAG;
                qc.d0_2.t(activity, "this$0");
                // 2 is Play Core's UPDATE_AVAILABLE. A null info fails this check and the later
                // install-status check, so the branch just returns Unit.
                success = appUpdateInfo != null && appUpdateInfo.updateAvailability() == 2;
                if ((success) && appUpdateInfo.isUpdateTypeAllowed(com.google.android.play.core.appupdate.m_2.a())) {
                    // Without an update manager, an available and allowed update is dropped and
                    // nothing is shown.
                    if (activity.appUpdateManager != null) {
                        // The options are fetched again for the launch and rechecked before use,
                        // so the update type passed to the flow is one that was allowed.
                        com.google.android.play.core.appupdate.AppUpdateOptions updateOptions = com.google.android.play.core.appupdate.m_2.a();
                        success = appUpdateInfo.isUpdateTypeAllowed(updateOptions);
                        // Play Core marks the info object as used on launch, so a repeat callback
                        // with the same info object does not start the flow again.
                        if (success) {
                            try {
                                // Request code 1000 identifies this update flow's result when it
                                // comes back to the activity.
                                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, updateOptions, 1000);
                            } catch (IntentSender.SendIntentException e) {
                                // A failed launch intent propagates out of invoke as an unchecked
                                // exception rather than being ignored.
                                throw new RuntimeException(e);
                            }
                            return unit;
                        }
                        return unit;
                    }
                    return unit;
                }

                // Reached when no update is available or the update type is not allowed. 11 is
                // Play Core's DOWNLOADED install status.
                success = appUpdateInfo != null && appUpdateInfo.installStatus() == 11;
                if (success) {
                    app.utils.AppUtils.logMessage("MainActivity: ", "InAppUpdate: An update has been downloaded. version=1.9.23", true);
                    boolean notFinishing = !activity.isFinishing();
                    // The snackbar is shown only on a live activity. A finishing or destroyed
                    // activity gets no prompt.
                    if (notFinishing && !activity.isDestroyed()) {
                        l6.m_2 snackbar = l6.m_2.f(activity.getBinding().getRoot());
                        snackbar.g(new MainActivityClickListener(activity, 9));
                        snackbar.h();
                        return unit;
                    }
                }

                return unit;
            }
            case 1:
                BillingStatus subscriptionState = (BillingStatus) result;
                qc.d0_2.t(activity, "this$0");
                qc.d0_2.t(subscriptionState, "it");
                // DISMISSED leaves the stored flag unchanged. Any other status writes the flag,
                // which is true only for SUBSCRIBED.
                if (subscriptionState != BillingStatus.DISMISSED) {
                    AppPreferences.setSubscribed(subscriptionState == BillingStatus.SUBSCRIBED);
                    if (subscriptionState == BillingStatus.SUBSCRIBED) {
                        app.utils.AppUtils.showToastFromResource(activity, R.string.thank_you_subscribed_successfully);
                        // After a purchase, the activities in the task are closed and a new
                        // MainActivity is started with a slide transition.
                        activity.finishAffinity();
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
                return unit;
            default:
                Activity activity2 = (Activity) result;
                qc.d0_2.t(activity, "this$0");
                qc.d0_2.t(activity2, "it");
                // FROM_SPLASH=false makes BaseLanguageActivity.onCreate show the back arrow on the
                // language screen.
                kotlin.Pair[] pairArr = {new kotlin.Pair("FROM_SPLASH", Boolean.FALSE)};
                Intent intent = new Intent(activity, SelectLanguageActivity.class);
                app.utils.AppUtils.putExtras(intent, pairArr);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return unit;
        }
    }
}
