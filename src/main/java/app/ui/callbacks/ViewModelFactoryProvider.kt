package app.ui.callbacks

import androidx.lifecycle.ViewModelProvider

/**
 * Reads the owner's default factory on each call, not once at construction.
 */
class ViewModelFactoryProvider(
    private val owner: c.r_2
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
