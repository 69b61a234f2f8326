// Stands for Koin's BeanDefinition constructor and Definition Kind under their renamed names (ch.a_2, ch.b_2).
package ch

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias b_2 = Kind

/** A definition of [type] in the scope [scopeQualifier], built by [definition], of the given [kind]. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> a_2(scopeQualifier: Qualifier, type: KClass<T>, definition: (Scope, ParametersHolder) -> Any, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, type, null, definition as (Scope, ParametersHolder) -> T, kind, emptyList())
