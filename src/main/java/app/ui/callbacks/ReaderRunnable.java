/*
 * Runs one of three small reader-activity tasks, chosen by kind, that share the isOpenedFromIntent
 * flag. Kind 0 sets the flag. Kind 1 saves the current night mode preference, but only while the
 * flag is set and the activity is neither finishing nor destroyed. Any other kind clears the flag
 * and then calls showBackPressAd(false).
 */
package app.ui.callbacks;

import com.weldaren.views.activities.ReaderActivity;

import app.preferences.AppPreferences;
import app.utils.AppUtils;

public final class ReaderRunnable implements Runnable {
    public final int kind;
    public final ReaderActivity activity;

    public ReaderRunnable(ReaderActivity readerActivity, int i) {
        this.kind = i;
        this.activity = readerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ReaderActivity readerActivity = this.activity;
        switch (i) {
            case 0:
                qc.d0_2.t(readerActivity, "this$0");
                readerActivity.isOpenedFromIntent = true;
                return;
            case 1:
                qc.d0_2.t(readerActivity, "this$0");
                // Skips the save once the activity is finishing or destroyed, or when the reader
                // was not opened from an intent.
                if (readerActivity.isOpenedFromIntent && !readerActivity.isFinishing() && !readerActivity.isDestroyed()) {
                    AppPreferences.setNightMode(AppUtils.isNightMode(readerActivity));
                    return;
                }
                return;
            default:
                qc.d0_2.t(readerActivity, "$this_run");
                readerActivity.isOpenedFromIntent = false;
                readerActivity.showBackPressAd(false);
                return;
        }
    }
}
