package factory

import callback.VoidCallback
import state.ViewStateHolder

class ViewStateHolderFactory : VoidCallback {
    /**
     * One shared factory; each invoke builds a fresh ViewStateHolder.
     */
    companion object { @JvmField val instance: ViewStateHolderFactory = ViewStateHolderFactory() }
    override fun invoke(): Any = ViewStateHolder()
}
