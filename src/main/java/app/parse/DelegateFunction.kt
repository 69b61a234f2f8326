package app.parse

import androidx.lifecycle.ViewModelStoreOwner

/** Lazy-value lambda; kind 4 is the ViewModelLazy store producer: the lazy owner's view model store. */
class DelegateFunction<T>(private val owner: Any?, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore as T
}
