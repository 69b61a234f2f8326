package l1;

import androidx.loader.app.LoaderManager;

/** The loader registry of a LoaderManager under its renamed name: b.d(id, fallback) looks a loader up. */
public final class e_2 {
    /** Whether a loader is being created; LoaderManager keeps that private, and its callers here run outside creation. */
    public final boolean c = false;
    public final Registry b;

    public e_2(LoaderManager manager) {
        this.b = new Registry(manager);
    }

    public static final class Registry {
        private final LoaderManager manager;

        Registry(LoaderManager manager) {
            this.manager = manager;
        }

        public Object d(int id, Object fallback) {
            androidx.loader.content.Loader loader = manager.getLoader(id);
            return loader == null ? fallback : new b_2(loader);
        }
    }
}
