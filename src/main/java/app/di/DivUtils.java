package app.di;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** BaseApp's Koin start: the lock it starts under (GlobalContext's own) and the Koin it started. */
public final class DivUtils {
    public static final Object lock = GlobalContext.INSTANCE;
    public static Koin koin;

    private DivUtils() {
    }
}
