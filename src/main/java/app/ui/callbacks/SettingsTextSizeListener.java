/*
 * Listener that acts on a value reported through TextSizeListener. Values above 0 and below 4 call
 * sendFeedbackEmail, and 4 or more call openPlayStorePage. Either way, the rating is then marked
 * as shown and a follow-up task is posted one second later.
 */
package app.ui.callbacks;

import app.binding.SettingsBinding;
import app.files.TextSizeListener;
import app.utils.AppUtils;

import com.applovin.impl.sdk.c0_2;
import com.weldaren.views.activities.SettingsActivity;

public final class SettingsTextSizeListener implements TextSizeListener {

    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public SettingsTextSizeListener(SettingsBinding settingsBinding, SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
        this.binding = settingsBinding;
    }

    @Override // app.files.TextSizeListener
    public void onTextSizeChanged(float userFontSize) {
        // Zero or negative values do nothing. For example, 0.0 returns here, 3.5 goes to
        // sendFeedbackEmail, and 4.0 goes to openPlayStorePage.
        if (userFontSize <= 0.0f) {
            return;
        }
        SettingsActivity activity = this.activity;
        try {
            if (userFontSize > 0.0f && userFontSize < 4.0f) {
                AppUtils.sendFeedbackEmail(activity, Math.max(userFontSize, 0.0f));
            } else {
                AppUtils.openPlayStorePage(activity);
            }
            AppUtils.setRatingShown(activity);
            AppUtils.postDelayedOnMainThread(new c0_2(4, this.binding, activity), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
