/*
 * A function object that returns a new ViewStateHolder on each call, with one shared instance.
 */
package factory

import state.ViewStateHolder

class ViewStateHolderFactory : () -> Any? {
    companion object { @JvmField val instance: ViewStateHolderFactory = ViewStateHolderFactory() }
    override fun invoke(): Any = ViewStateHolder()
}
