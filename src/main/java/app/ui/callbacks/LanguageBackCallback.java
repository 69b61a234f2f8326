/*
 * Handles back presses on the language picker and sends the user to the main screen. It first
 * saves that the language screen was shown and posts a null selected language to the view model.
 * Then it starts the main activity by one of two paths, chosen by the constructor flag, and
 * afterwards removes the two language-screen native ads from the ad view model.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.SelectLanguageActivity;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.language.LanguageViewModel;
import app.preferences.AppPreferences;

public final class LanguageBackCallback extends androidx.activity.OnBackPressedCallback {
    /**
     * True finishes the whole task first and then starts the main screen with a forward slide.
     * False starts the main screen with preset intent flags before finishing the task, with a
     * backward slide.
     */
    public final boolean goFirst;
    public final SelectLanguageActivity activity;

    public LanguageBackCallback(SelectLanguageActivity selectLanguageActivity, boolean z) {
        super(true);
        this.goFirst = z;
        this.activity = selectLanguageActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        SharedPreferences.Editor editor = AppPreferences.getEditor();
        // The shown flag is saved only when an editor is available; apply writes it in the
        // background.
        if (editor != null) {
            SharedPreferences.Editor putBoolean = editor.putBoolean("app_language_screen_shown", true);
            if (putBoolean != null) {
                putBoolean.apply();
            }
        }
        SelectLanguageActivity activity = this.activity;
        ((LanguageViewModel) activity.viewModelDelegate.getValue()).selectedLanguage.postValue(null);
        if (this.goFirst) {
            activity.finishAffinity();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(343965696);
            activity.startActivity(intent);
            activity.finishAffinity();
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Both native ad entries are removed after navigation has started.
        activity.getAdViewModel().removeAd(activity.getAdInfoHolder().languageNative.getAdKey());
        activity.getAdViewModel().removeAd(activity.getAdInfoHolder().languageSettingNative.getAdKey());
    }
}
