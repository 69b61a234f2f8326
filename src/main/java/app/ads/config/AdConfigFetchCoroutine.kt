/*
 * A suspend function object that forwards its three stored strings to
 * configManager.repository.fetch, so each launch performs one fetch for that placement.
 */
package app.ads.config

import kotlinx.coroutines.CoroutineScope

class AdConfigFetchCoroutine(
    private val configManager: LazyDependencyViewModel,
    private val placementName: String,
    private val adUnitKey: String,
    private val requestTag: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        configManager.repository.fetch(
            placementName = placementName,
            adUnitKey = adUnitKey,
            requestTag = requestTag
        )
    }
}
