/*
 * A function object that returns a new DelayedAction on each call, shared through instance.
 */
package factory

class DelayedActionFactory : () -> Any? {
    companion object { @JvmField val instance: DelayedActionFactory = DelayedActionFactory() }
    override fun invoke(): Any = DelayedAction()
}
