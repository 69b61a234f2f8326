package e2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

/** R8 grab-bag of Koin helpers: E = GlobalContext.get(), F = getKoinScope, V = parametersOf. */
public final class s_2 {
    public static Koin E() { return GlobalContext.INSTANCE.get(); }

    public static Scope F(ComponentCallbacks owner) { return AndroidKoinScopeExtKt.getKoinScope(owner); }

    public static ParametersHolder V(Object... parameters) { return ParametersHolderKt.parametersOf(parameters); }
}
