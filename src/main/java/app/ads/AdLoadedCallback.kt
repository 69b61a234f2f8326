/*
 * Shows a loaded ad once its LiveData fires. Depending on branch, it casts the Ref's current
 * loader to YandexBannerLoader, GoogleNativeLoader, YandexNativeLoader or BannerAdLoader, calls
 * that loader's show method with the container, and runs onLoaded. The secondary constructors fix
 * branch at 0 and 3, and the primary one is used with 1 and 2.
 */
package app.ads

import android.widget.FrameLayout
import app.rewardedads.YandexBannerLoader
import app.rewardedads.YandexNativeLoader
import kotlin.jvm.internal.Ref

class AdLoadedCallback(
    private val onLoaded: (() -> Unit)?,
    private val loader: Ref.ObjectRef<*>,
    private val res: FrameLayout?,
    private val branch: Int
) : (Any) -> Unit {

    constructor(
        res: FrameLayout?,
        onLoaded: (() -> Unit)?,
        loader: Ref.ObjectRef<*>
    ) : this(onLoaded, loader, res, 0)

    constructor(
        loader: Ref.ObjectRef<*>,
        res: FrameLayout?,
        onLoaded: (() -> Unit)?
    ) : this(onLoaded, loader, res, 3)

    @Override
    override fun invoke(obj: Any) {
        // The cast reads the loader at delivery time, so a Ref holding another type throws
        // ClassCastException. Native paths run onLoaded before showing, while banner paths run it
        // after.
        when (branch) {
            0 -> {
                // With no container the Yandex banner is not shown, but onLoaded still runs.
                if (res != null) {
                    val ref = loader.element as YandexBannerLoader
                    ref.showBannerAd(bannerContainer = res)
                }
                onLoaded?.invoke()
            }

            1 -> {
                onLoaded?.invoke()
                val ref = loader.element as GoogleNativeLoader
                ref.showNativeAd(res)
            }

            2 -> {
                onLoaded?.invoke()
                val ref = loader.element as YandexNativeLoader
                ref.showNativeAd(res)
            }

            else -> {
                val loaderRef = loader.element as BannerAdLoader
                loaderRef.showBannerAd(res)
                onLoaded?.invoke()
            }
        }
    }
}
