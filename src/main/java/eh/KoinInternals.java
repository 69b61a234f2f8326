// Reaches Koin members that are public in the library's bytecode but Kotlin-internal (@PublishedApi).
package eh;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class KoinInternals {
    private KoinInternals() {
    }

    public static void indexPrimaryType(Module module, InstanceFactory<?> factory) {
        // Records the factory in the module's mapping under its primary type, so lookups by that
        // type find it.
        module.indexPrimaryType(factory);
    }

    public static boolean createdAtStart(Module module) {
        // Reads the module-wide created-at-start flag through its generated getter.
        return module.get_createdAtStart();
    }

    public static Qualifier rootScopeQualifier() {
        // The qualifier Koin gives the root scope, read from ScopeRegistry's companion.
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }
}
