/*
 * Supplies creation extras for a view model: it reads the lazy owner on each call and uses that
 * owner's default extras, or the empty set when the owner offers none.
 */
package app.document.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val o = owner.value
        val d = o as? HasDefaultViewModelProviderFactory
        return d?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
