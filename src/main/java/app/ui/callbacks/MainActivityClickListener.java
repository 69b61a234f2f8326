/*
 * Routes clicks from MainActivity's controls to one of several handlers, and the constructor's
 * type chooses which one. Most branches open something: the subscription dialog, the bookmarked
 * documents screen, settings, a share chooser, the rate dialog or a fixed page in the browser.
 * Each then calls setDrawerVisible(true) or schedules a delayed MainActivityTask. Types 9 and
 * above finish a pending in-app update through the activity's AppUpdateManager. The subscription
 * branch also writes a timestamp to preferences and sets static fields on
 * SubscriptionDialogFragment.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.document.ui.InitTask;
import app.document.ui.SubscriptionDialogFragment;
import app.nativead.ViewBinder;
import app.preferences.AppPreferences;
import app.utils.AppUtils;
import com.weldaren.views.activities.DocumentDetails;
import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.SettingsActivity;
import kotlin.Pair;
import qc.d0_2;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class MainActivityClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                d0_2.t(mainActivity, "this$0");
                // With no network connection, only a toast appears. No timestamp is written, no
                // dialog opens and the drawer is left alone.
                if (!AppUtils.isNetworkConnected(mainActivity)) {
                    AppUtils.showToastFromResource(mainActivity, (int) R.string.no_internet);
                    return;
                }
                SharedPreferences.Editor editor = AppPreferences.getEditor();
                SharedPreferences.Editor updatedEditor;
                // If the editor or the result of putLong is null, the write is skipped and the
                // dialog still opens. apply() commits the current time in milliseconds
                // asynchronously.
                if (!(editor == null || (updatedEditor = editor.putLong("premium_shown_time", System.currentTimeMillis())) == null)) {
                    updatedEditor.apply();
                }
                MainActivityResultHandler mainActivityResultHandler = new MainActivityResultHandler(mainActivity, 1);
                // tag and dismissListener are static and are set before show(), so the new dialog
                // sees a MainActivityResultHandler of type 1 as its listener. The dialog is then
                // shown with an empty fragment tag.
                SubscriptionDialogFragment.tag = "MainActivity";
                SubscriptionDialogFragment.dismissListener = mainActivityResultHandler;
                new SubscriptionDialogFragment().show(mainActivity.fragmentManager(), "");
                mainActivity.setDrawerVisible(true);
                return;
            case 1:
                d0_2.t(mainActivity, "this$0");
                // A MainActivityResultHandler of type 2 runs through ViewBinder, and a
                // MainActivityTask of type 1 is scheduled 1000 ms later.
                ViewBinder.runOnActivity(mainActivity, new MainActivityResultHandler(mainActivity, 2));
                AppUtils.postDelayedOnMainThread(new MainActivityTask(mainActivity, 1), 1000);
                return;
            case 2:
                d0_2.t(mainActivity, "this$0");
                // The single extra TYPE with value BOOKMARK is copied onto the intent before
                // DocumentDetails starts.
                Pair[] pairArr = {new Pair("TYPE", "BOOKMARK")};
                Intent intent = new Intent(mainActivity, DocumentDetails.class);
                AppUtils.putIntentExtras(intent, pairArr);
                mainActivity.startActivity(intent);
                // overridePendingTransition must come right after startActivity for the slide
                // animation to apply to this launch.
                mainActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                AppUtils.postDelayedOnMainThread(new MainActivityTask(mainActivity, 3), 1000);
                return;
            case 3:
                d0_2.t(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                mainActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Settings uses task type 2 and a 2000 ms delay, unlike the 1000 ms used by the
                // other two launch branches.
                AppUtils.postDelayedOnMainThread(new MainActivityTask(mainActivity, 2), 2000);
                return;
            case 4:
                d0_2.t(mainActivity, "this$0");
                try {
                    // An ACTION_SEND chooser with text/plain content. The text is the share
                    // description, then a newline padded with spaces, then the share link. Any
                    // exception is printed and swallowed, and the drawer call below still runs.
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name_title));
                    String string = mainActivity.getString(R.string.share_description);
                    d0_2.s(string, "getString(...)");
                    String string2 = mainActivity.getString(R.string.share_link);
                    d0_2.s(string2, "getString(...)");
                    intent2.putExtra("android.intent.extra.TEXT", string + " \n " + string2);
                    mainActivity.startActivity(Intent.createChooser(intent2, mainActivity.getString(R.string.share)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mainActivity.setDrawerVisible(true);
                return;
            case 5:
                d0_2.t(mainActivity, "this$0");
                // The second argument is false, and an InitTask of type 8 is handed to the rate
                // dialog as its callback.
                AppUtils.showRateUsDialog(mainActivity, false, new InitTask(8));
                mainActivity.setDrawerVisible(true);
                return;
            case 6:
                d0_2.t(mainActivity, "this$0");
                // Types 6 to 8 each open one fixed address in the browser and then set the drawer
                // visible.
                AppUtils.openInBrowser(mainActivity, "https://play.google.com/store/account/subscriptions");
                mainActivity.setDrawerVisible(true);
                return;
            case 7:
                d0_2.t(mainActivity, "this$0");
                AppUtils.openInBrowser(mainActivity, "https://document-reader.example/privacy-policy.html");
                mainActivity.setDrawerVisible(true);
                return;
            case 8:
                d0_2.t(mainActivity, "this$0");
                AppUtils.openInBrowser(mainActivity, "https://document-reader.example/terms.html");
                mainActivity.setDrawerVisible(true);
                return;
            case 9:
                d0_2.t(mainActivity, "this$0");
                // completeUpdate is skipped while the activity is finishing or destroyed, or when
                // appUpdateManager is null.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    com.google.android.play.core.appupdate.AppUpdateManager updateHelper = mainActivity.appUpdateManager;
                    if (updateHelper != null) {
                        updateHelper.completeUpdate();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any type other than 0 to 9 behaves exactly like type 9.
                d0_2.t(mainActivity, "this$0");
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    com.google.android.play.core.appupdate.AppUpdateManager updateHelper2 = mainActivity.appUpdateManager;
                    if (updateHelper2 != null) {
                        updateHelper2.completeUpdate();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
