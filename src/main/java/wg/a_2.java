/*
 * Resolves a view model through Koin's resolveViewModel, always passing a null key and passing
 * every other argument through unchanged.
 */
package wg;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Koin's resolveViewModel (no key) under its R8 name. */
public final class a_2 {
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T a(KClass<T> kClass, ViewModelStore store, CreationExtras extras, Qualifier qualifier, Scope scope, Function0 parameters) {
        // The cast is unchecked because generics are erased; a wrong T surfaces only where the
        // caller uses the result.
        return (T) GetViewModelKt.resolveViewModel(kClass, store, null, extras, qualifier, scope, parameters);
    }
}
