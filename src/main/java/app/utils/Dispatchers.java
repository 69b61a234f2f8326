/*
 * Exposes the Default and IO coroutine dispatchers as static fields, read once when the class
 * loads; each dispatcher has two field names that hold the same object.
 */
package app.utils;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers as fields. */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
