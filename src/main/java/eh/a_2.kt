// Stands for Koin's instance factories (eh.a_2 = FactoryInstanceFactory, eh.c_2 = SingleInstanceFactory) and the Module members called under renamed names.
package eh

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

typealias a_2<T> = FactoryInstanceFactory<T>
typealias c_2<T> = SingleInstanceFactory<T>

/** Indexes the factory under its primary type (Module.indexPrimaryType). */
fun Module.a(factory: InstanceFactory<*>) = KoinInternals.indexPrimaryType(this, factory)

/** Whether the module's singletons are created at start (Module._createdAtStart). */
val Module.a: Boolean get() = KoinInternals.createdAtStart(this)

/** The singletons created at start (Module.eagerInstances). */
val Module.c: HashSet<SingleInstanceFactory<*>> get() = eagerInstances
