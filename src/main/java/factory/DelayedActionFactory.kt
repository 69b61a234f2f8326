package factory

import callback.VoidCallback

class DelayedActionFactory : VoidCallback {
    /**
     * One shared factory; each invoke returns a new DelayedAction.
     */
    companion object { @JvmField val instance: DelayedActionFactory = DelayedActionFactory() }
    override fun invoke(): Any = DelayedAction()
}
