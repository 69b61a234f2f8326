/*
 * Handles the two switch rows of the settings screen. For id 0 a click flips the notifications
 * preference, and for any other id it flips the file marquee preference. Either way, the matching
 * switch is then set from the stored value. The binding is captured so that each handler can
 * update its own switch.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import app.binding.SettingsBinding;
import checks.Intrinsics;
import com.weldaren.views.activities.SettingsActivity;
import kotlin.jvm.functions.Function1;
import app.preferences.AppPreferences;


public final class SettingsToggleAction implements Function1 {

    public final int caseId;
    public final SettingsBinding binding;

    public SettingsToggleAction(SettingsBinding settingsBinding, int i) {
        this.caseId = i;
        this.binding = settingsBinding;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.caseId;
        SettingsBinding settingsBinding = this.binding;
        switch (i) {
            case 0: {
                View it = (View) object;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_bindingClickListeners");
                Intrinsics.checkNotNullParameter(it, "it");
                SharedPreferences preferences = AppPreferences.preferences;
                // The new value negates the stored one, and true is the default when there is no
                // preferences object or no key. For example, a stored true writes false. If the
                // editor is null, nothing is written.
                boolean notificationsEnabled = !(preferences != null ? preferences.getBoolean("notifications", true) : true);
                SharedPreferences.Editor editor = AppPreferences.getEditor();
                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("notifications", notificationsEnabled);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
                SharedPreferences updatedPreferences = AppPreferences.preferences;
                // The switch is set from what the preferences now hold, not from the computed
                // value. apply updates the in-memory values at once, so the re-read sees the new
                // value; with no preferences object the switch shows true.
                settingsBinding.switchTwo.setChecked(updatedPreferences != null ? updatedPreferences.getBoolean("notifications", true) : true);
                return unit;
            }
            default: {
                View it = (View) object;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_bindingClickListeners");
                Intrinsics.checkNotNullParameter(it, "it");
                // The file_marquee key uses the same flip, write and re-read pattern, and
                // switchOne then shows isFileMarqueeEnabled as it stands after the write.
                boolean marqueeEnabled = !AppPreferences.isFileMarqueeEnabled();
                SharedPreferences.Editor editor = AppPreferences.getEditor();
                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("file_marquee", marqueeEnabled);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
                settingsBinding.switchOne.setChecked(AppPreferences.isFileMarqueeEnabled());
                return unit;
            }
        }
    }
}
