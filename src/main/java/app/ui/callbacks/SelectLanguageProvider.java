/*
 * Supplies values for the language selection screen. Kind 0 builds a LanguageAdapter over the
 * activity's language list, with a ScreenActionLambda of kind 7 as its item action, and any other
 * kind returns the AdManager obtained for the application.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.SelectLanguageActivity;

import app.common.AdManager;
import app.document.ui.ScreenActionLambda;
import app.ui.language.LanguageAdapter;

import qc.d0_2;

public final class SelectLanguageProvider implements kotlin.jvm.functions.Function0 {
    /** Selects which value is provided. */
    public final int kind;
    public final SelectLanguageActivity activity;

    public SelectLanguageProvider(SelectLanguageActivity selectLanguageActivity, int kind) {
        this.kind = kind;
        this.activity = selectLanguageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectLanguageActivity languageActivity = this.activity;
                d0_2.t(languageActivity, "this$0");
                // A new adapter and a new action object are created on every call.
                return new LanguageAdapter(languageActivity.getLanguageList(), new ScreenActionLambda(languageActivity, 7));
            }
            default: {
                SelectLanguageActivity languageActivity = this.activity;
                d0_2.t(languageActivity, "this$0");
                // The application, not the activity, is passed to getInstance.
                return AdManager.getInstance(languageActivity.getApplication());
            }
        }
    }
}
