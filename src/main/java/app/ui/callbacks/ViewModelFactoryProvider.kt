/*
 * Zero-argument function that returns the given activity's defaultViewModelProviderFactory each
 * time it is invoked.
 */
package app.ui.callbacks

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val owner: androidx.activity.ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
