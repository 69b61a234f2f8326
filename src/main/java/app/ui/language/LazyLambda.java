/*
 * This Function0 supplies one of two objects, chosen by kind, for the language screen.
 */
package app.ui.language;

import androidx.lifecycle.ViewModelProvider;

import com.weldaren.views.activities.SelectLanguageActivity;

import ads2.AdPlacements;
import app.language.LanguageViewModel;

/** The language screen's lazies: 9 its view model, 10 the ad placements from Koin. */
public final class LazyLambda implements kotlin.jvm.functions.Function0 {
    public final SelectLanguageActivity activity;
    public final int kind;

    public LazyLambda(SelectLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A kind of 9 gives the activity's ViewModelProvider instance, so repeated calls return
        // the same LanguageViewModel. Any other kind gets AdPlacements from Koin.
        if (kind == 9) {
            return new ViewModelProvider(activity).get(LanguageViewModel.class);
        }
        return org.koin.java.KoinJavaComponent.get(AdPlacements.class);
    }
}
