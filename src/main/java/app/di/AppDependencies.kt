package app.di

import app.admodule.AdsModule
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Read once Koin has started: loads the app's modules into the started Koin (once per Koin: a process starts one, each Robolectric test its own). */
object AppDependencies {
    @JvmField
    val lazyInstance: Lazy<Unit> = object : Lazy<Unit> {
        private var loadedInto: Koin? = null
        override val value: Unit
            get() {
                val koin = DivUtils.koin ?: GlobalContext.get()
                if (koin !== loadedInto) {
                    koin.loadModules(listOf(AppModules.coreModule, AppModules.dataModule, AppModules.uiModule, AppModules.utilsModule, AdsModule.module))
                    loadedInto = koin
                }
            }
        override fun isInitialized() = loadedInto != null
    }
}
