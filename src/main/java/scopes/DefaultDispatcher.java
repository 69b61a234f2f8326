/*
 * Exposes kotlinx.coroutines' shared Default dispatcher for CPU-bound work as a static field.
 */
package scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default as a field. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
