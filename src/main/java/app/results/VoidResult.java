package app.results;

import kotlin.Unit;

/** kotlin.Unit under the name the generated DAO code uses. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
