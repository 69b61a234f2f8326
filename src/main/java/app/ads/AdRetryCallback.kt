/*
 * Runs when a native loader's impression LiveData fires. It calls the given callback first. Then,
 * if the captured AdConfig has isAdLoadAgain set, it calls load again on the Ref's loader, reusing
 * that loader's own config manager and LiveData with true as the last argument. Branch 0 casts to
 * GoogleNativeLoader and any other value casts to YandexNativeLoader.
 */
package app.ads

import app.rewardedads.YandexNativeLoader
import com.hm.admanagerx.AdConfig
import kotlin.jvm.internal.Ref

class AdRetryCallback(
    private val onLoaded: (() -> Unit)?,
    private val adConfig: AdConfig,
    private val loader: Ref.ObjectRef<*>,
    private val branch: Int
) : (Unit) -> Unit {
    @Override
    override fun invoke(obj: Unit) {
        if (branch == 0) {
            onLoaded?.invoke()
            // The flag comes from the config captured when the handler ran, not from the loader's
            // own adConfig.
            if (adConfig.isAdLoadAgain) {
                val loaderRef = loader.element as GoogleNativeLoader
                loaderRef.load(
                    loaderRef.mAdConfigManager,
                    loaderRef.adLoadedLiveData,
                    loaderRef.adFailedLiveData,
                    loaderRef.adClickedLiveData,
                    loaderRef.adImpressionLiveData,
                    loaderRef.adDeniedLiveData,
                    true
                )
            }
        } else {
            onLoaded?.invoke()
            if (adConfig.isAdLoadAgain) {
                val loaderRef = loader.element as YandexNativeLoader
                loaderRef.load(
                    loaderRef.mAdConfigManager,
                    loaderRef.adLoadedLiveData,
                    loaderRef.adFailedLiveData,
                    loaderRef.adClickedLiveData,
                    loaderRef.adImpressionLiveData,
                    loaderRef.adDeniedLiveData,
                    true
                )
            }
        }
    }
}
