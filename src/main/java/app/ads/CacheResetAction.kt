/*
 * Sets the initialized flag first so that new loaders fire immediately, then drains the queued
 * ones.
 */
package app.ads

suspend fun cacheResetAction(callback: (() -> Unit)?) {
    AdManager.initialized = true
    callback?.invoke()
    AdUtils.notifyLoadersPeriodically()
}
