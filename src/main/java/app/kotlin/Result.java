package app.kotlin;

/** kotlin.Result's exceptionOrNull for a boxed result value, callable from Java. */
public final class Result {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
