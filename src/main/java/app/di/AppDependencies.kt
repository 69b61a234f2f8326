package app.di

import app.admodule.AdsModule
import org.koin.core.context.GlobalContext

/** Read once Koin has started: loads the app's modules into the started Koin. */
object AppDependencies {
    @JvmField
    var lazyInstance: Lazy<Unit> = loader()

    /** A fresh loader, for a Koin started anew (each Robolectric test starts its own). */
    @JvmStatic
    fun loader(): Lazy<Unit> = lazy {
        (DivUtils.koin ?: GlobalContext.get()).loadModules(
            listOf(AppModules.coreModule, AppModules.dataModule, AppModules.uiModule, AppModules.utilsModule, AdsModule.module)
        )
    }
}
