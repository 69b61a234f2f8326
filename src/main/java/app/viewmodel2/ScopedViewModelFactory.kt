/*
 * Creates view models by asking a Koin scope for provider, qualified by config. The parameters
 * join source with each request's CreationExtras. modelClass is never consulted; whatever the
 * scope resolves is cast unchecked to T.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.core.qualifier.Qualifier

import org.koin.core.scope.Scope

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder
import org.koin.core.parameter.ParametersHolder

class ScopedViewModelFactory(
    provider: KClass<*>,
    @JvmField val scope: Scope,
    @JvmField val config: Qualifier?,
    @JvmField val source: (() -> ParametersHolder)?,
) : ViewModelProvider.Factory {

    @JvmField
    val provider: KClass<*> = provider

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A new holder is made for every create call, so each view model sees its own extras.
        val owner = AndroidParametersHolder(source, extras)
        val parametersDefinition = { owner }
        val viewModel: T = scope.get(provider, config, parametersDefinition) as T
        return viewModel
    }

}
