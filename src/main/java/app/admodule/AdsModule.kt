package app.admodule

import ads.interstitial.AdRepositoryImpl
import ads.repository.AdRepository
import app.ads3.AdsViewModel
import app.di.DependencyFactory
import com.google.android.ump.ConsentInformation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Consent, the ad repository and the ads view model (built with the Application as parameter). */
object AdsModule {
    @JvmField
    val module = module {
        single { DependencyFactory(12)(this, it) as ConsentInformation }
        single<AdRepository> { DependencyFactory(13)(this, it) as AdRepositoryImpl }
        viewModel { DependencyFactory(14)(this, it) as AdsViewModel }
    }
}
