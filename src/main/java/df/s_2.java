package df;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers.Main under its R8 name. */
public final class s_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
