/*
 * Returns a view model chosen by an integer index. Each one is built from the owning activity's
 * view-model store, its default creation extras, its Koin scope and an optional initializer. Every
 * invoke call goes through the shared creation helper again.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui.callbacks

import org.koin.android.ext.android.getKoinScope
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.ads.config.HomeViewModel
import app.ads3.AdsViewModel
import app.ads.config.HomeViewModel as DocumentDetailsViewModel
import app.ads.config.LazyDependencyViewModel as ReaderViewModel

class ViewModelSupplier(val owner: ComponentActivity, val initializer: (() -> Any)?, val index: Int) : () -> Any {
    override fun invoke(): Any {
        // DocumentDetailsViewModel is an import alias of HomeViewModel, so 0, 4, 7 and 11 all
        // yield HomeViewModel. 3 and 10 yield LazyDependencyViewModel, and 1 or any other index,
        // such as 2, yields AdsViewModel.
        return when (index) {
            0 -> createViewModel<DocumentDetailsViewModel>()
            1 -> createViewModel<AdsViewModel>()
            3 -> createViewModel<ReaderViewModel>()
            4 -> createViewModel<HomeViewModel>()
            7 -> createViewModel<DocumentDetailsViewModel>()
            10 -> createViewModel<ReaderViewModel>()
            11 -> createViewModel<HomeViewModel>()
            else -> createViewModel<AdsViewModel>()
        }
    }

    /**
     * The type parameter is reified so that T::class is available at runtime to pick the class.
     */
    private inline fun <reified T : ViewModel> createViewModel(): T {
        return wg.a_2.a(
            T::class,
            owner.viewModelStore,
            owner.defaultViewModelCreationExtras,
            null,
            owner.getKoinScope(),
            initializer
        )
    }
}
