/*
 * Gets or creates a ViewModel in a ViewModelStore through a ScopedViewModelFactory bound to a Koin
 * scope, qualifier and parameters. The key given to ViewModelProvider decides reuse: an
 * unqualified root-scope model uses the class's default key, and any other model uses a key joined
 * from the qualifier, class name and scope id.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.div.ViewUtils
import app.viewmodel2.ScopedViewModelFactory
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object ViewModelFactory {

    @JvmStatic
    fun <T : ViewModel> createViewModel(
        clazz: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?
    ): T {
        val javaViewModelClazz = clazz.java
        val viewModelFactory = ScopedViewModelFactory(clazz, scope, qualifier, parameters)
        val viewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory, extras)

        // Unqualified view models of the root scope use the provider's default key
        val isRoot = scope.isRoot
        // For example, qualifier "q" on a non-root scope "s" gives concatThree("q", class name,
        // "s"), so each scope id gets its own instance in the same store.
        val canonicalName = when {
            qualifier == null && isRoot -> null
            else -> ViewUtils.concatThree(
                qualifier?.value ?: "",
                javaViewModelClazz.name,
                if (!isRoot) scope.id else ""
            )
        }

        return if (canonicalName != null) {
            viewModelProvider.get(canonicalName, javaViewModelClazz)
        } else {
            viewModelProvider.get(javaViewModelClazz)
        }
    }

}
