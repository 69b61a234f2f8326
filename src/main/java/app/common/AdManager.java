package app.common;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** Renamed Koin helper: the parameters the language screen's AdsViewModel definition reads (the Application). */
public final class AdManager {
    public static ParametersHolder getInstance(Application application) {
        return ParametersHolderKt.parametersOf(application);
    }
}
