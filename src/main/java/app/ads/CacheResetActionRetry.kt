/*
 * Marks ads initialized, runs the callback, then signals the waiting config loaders.
 */
package app.ads

suspend fun cacheResetActionRetry(callback: (() -> Unit)?) {
    AdManager.initialized = true
    callback?.invoke()
    AdUtils.notifyLoadersPeriodically()
}
