package app.ui.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * A custom class that implements the Observer interface.
 * It wraps a lambda function to observe LiveData changes.
 */
class ObserverWrapper(private val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {

    /** The kind the callers number their observers with; every kind forwards the same way. */
    constructor(kind: Int, function: Function1<Any?, Any?>) : this(function)

    /**
     * Each value is passed straight to the wrapped function, including null.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to another Observer adapter that wraps the same function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter wrapping the same function counts as
            // equal, not only another ObserverWrapper.
            function == other.getFunctionDelegate()
        } else false
    }

    /**
     * Uses the same function as equals, so equal wrappers share a hash.
     */
    override fun hashCode(): Int {
        // Hashcode is based on the function object.
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
