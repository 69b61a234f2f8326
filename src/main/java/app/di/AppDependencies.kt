package app.di

import app.admodule.AdsModule
import org.koin.core.context.GlobalContext

/** Read once Koin has started: loads the app's modules into the started Koin (the one of this start). */
object AppDependencies {
    @JvmField
    val lazyInstance: Lazy<Unit> = object : Lazy<Unit> {
        override val value: Unit
            get() = (DivUtils.koin ?: GlobalContext.get()).loadModules(
                listOf(AppModules.coreModule, AppModules.dataModule, AppModules.uiModule, AppModules.utilsModule, AdsModule.module)
            )

        override fun isInitialized() = DivUtils.koin != null
    }
}
