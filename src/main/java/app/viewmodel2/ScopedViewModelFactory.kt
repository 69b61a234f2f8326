package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import ih.Qualifier

import kh.Scope

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

import app.parse.DelegateFunction

import yg.ExtrasHolder

class ScopedViewModelFactory(
    provider: ClassReference?,
    @JvmField val scope: Scope,
    @JvmField val config: Qualifier?,
    @JvmField val source: (() -> Any?)?,
) : ViewModelProvider.Factory {

    @JvmField
    val provider: KClass<*>? = provider

    /**
     * Unchecked cast: a resolved object that is not a T fails with ClassCastException only where
     * the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Each creation gets its own holder, so parameters come from this call's extras and
        // source. Resolution uses provider and config; modelClass is not consulted.
        val owner = ExtrasHolder(source, extras)
        val parametersDefinition = DelegateFunction(owner, 23)
        val viewModel: T = scope.resolve(parametersDefinition, provider, config) as T
        return viewModel
    }

}
