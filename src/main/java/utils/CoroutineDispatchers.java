/*
 * Holds kotlinx.coroutines' shared IO and Default dispatchers as static fields, so Java callers
 * can pick a pool directly.
 */
package utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers as fields: background = Default. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
