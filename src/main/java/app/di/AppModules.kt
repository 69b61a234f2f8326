/*
 * Declares Koin modules in which every definition builds its object through DependencyFactory,
 * choosing the body by an integer and casting the result to the registered type. single
 * definitions give one instance per Koin. viewModel definitions are tied to the requesting owner.
 * factory creates a new NativeAdLoader on every request. Each lambda passes on the Koin scope and
 * the call's parameters.
 */
package app.di

import ads2.AdPlacements
import app.ads.config.HomeViewModel
import app.ads.config.LazyDependencyViewModel
import app.ads.config.LiveDataHolderViewModel
import app.documents.coroutines.DocumentsViewModel
import app.nativead.NativeAdLoader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnebex.dao.BookmarksDao
import com.telnebex.dao.DocumentsPageDao
import com.telnebex.dao.RecentFilesDao
import com.telnebex.database.DocumentsDatabase
import datasource.DocumentsDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's Koin modules: each DependencyFactory body under the type its users ask Koin for. */
object AppModules {
    @JvmField
    val coreModule = module {
        // Each number must stay paired with the type its body returns. A mismatch fails with
        // ClassCastException only when that definition is first resolved.
        single { DependencyFactory(0)(this, it) as DocumentsViewModel }
        single { DependencyFactory(1)(this, it) as AdPlacements }
    }

    @JvmField
    val uiModule = module {
        viewModel { DependencyFactory(3)(this, it) as LiveDataHolderViewModel }
        viewModel { DependencyFactory(4)(this, it) as HomeViewModel }
        viewModel { DependencyFactory(5)(this, it) as LazyDependencyViewModel }
        factory { DependencyFactory(6)(this, it) as NativeAdLoader }
    }

    @JvmField
    val dataModule = module {
        single { DependencyFactory(7)(this, it) as DocumentsDatabase }
        single { DependencyFactory(8)(this, it) as DocumentsDataSource }
        single { DependencyFactory(9)(this, it) as DocumentsPageDao }
        single { DependencyFactory(10)(this, it) as RecentFilesDao }
        single { DependencyFactory(11)(this, it) as BookmarksDao }
    }

    @JvmField
    val utilsModule = module {
        single { DependencyFactory(2)(this, it) as FirebaseRemoteConfig }
    }
}
