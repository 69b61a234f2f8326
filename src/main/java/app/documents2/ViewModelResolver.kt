/*
 * Resolves a view model on demand through Koin. Invoking the resolver picks a class by variant,
 * then passes it to wg.a_2.a together with the store owner's view model store, the fragment's
 * default creation extras, a null, the fragment's Koin scope and the optional parameters provider.
 * The file-level opt-in allows calls to Koin APIs marked KoinInternalApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.documents2

import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.ads.config.HomeViewModel
import app.ads3.AdsViewModel
import app.document.ui.FragmentSource
import app.nativead.NativeAdLoader

// Builds the view model chosen by variant from the store owner's store and the fragment's scope.
class ViewModelResolver(
    val fragment: Fragment,
    val storeOwner: FragmentSource,
    val parametersProvider: (() -> Any?)?,
    val variant: Int,
) : () -> ViewModel {
    /**
     * Variants 0 and 2 both map to HomeViewModel, and variant 3 maps to NativeAdLoader. Variant 1
     * and every other value, including negatives, map to AdsViewModel; for example, variant 7
     * yields AdsViewModel.
     */
    override fun invoke(): ViewModel = when (variant) {
        0 -> {
            // storeOwner is invoked again on every call rather than cached. Its result must be a
            // ViewModelStoreOwner, or the cast throws ClassCastException.
            val store = (storeOwner() as ViewModelStoreOwner).viewModelStore
            val extras = fragment.getDefaultViewModelCreationExtras()
            // The scope comes from the fragment itself, not from the store owner, so both must be
            // valid when the resolver is invoked.
            val scope = fragment.getKoinScope()
            wg.a_2.a(HomeViewModel::class, store, extras, null, scope, parametersProvider)
        }
        1 -> {
            val store = (storeOwner() as ViewModelStoreOwner).viewModelStore
            val extras = fragment.getDefaultViewModelCreationExtras()
            val scope = fragment.getKoinScope()
            wg.a_2.a(AdsViewModel::class, store, extras, null, scope, parametersProvider)
        }
        2 -> {
            val store = (storeOwner() as ViewModelStoreOwner).viewModelStore
            val extras = fragment.getDefaultViewModelCreationExtras()
            val scope = fragment.getKoinScope()
            wg.a_2.a(HomeViewModel::class, store, extras, null, scope, parametersProvider)
        }
        3 -> {
            val store = (storeOwner() as ViewModelStoreOwner).viewModelStore
            val extras = fragment.getDefaultViewModelCreationExtras()
            val scope = fragment.getKoinScope()
            wg.a_2.a(NativeAdLoader::class, store, extras, null, scope, parametersProvider)
        }
        else -> {
            val store = (storeOwner() as ViewModelStoreOwner).viewModelStore
            val extras = fragment.getDefaultViewModelCreationExtras()
            val scope = fragment.getKoinScope()
            wg.a_2.a(AdsViewModel::class, store, extras, null, scope, parametersProvider)
        }
    }
}

/** The fragment's default creation extras, called in the getter's Java form. */
private fun Fragment.getDefaultViewModelCreationExtras() = defaultViewModelCreationExtras
