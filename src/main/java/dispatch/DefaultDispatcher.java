package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The main dispatcher as a field (MainDispatcherLoader.dispatcher): LiveData is observed on it. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
