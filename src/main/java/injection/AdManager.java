package injection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** Renamed Koin helper: builds the parameters handed to an injected definition. */
public final class AdManager {
    public static ParametersHolder parameters(Object... args) {
        return ParametersHolderKt.parametersOf(args);
    }
}
