package loaders;

import androidx.loader.app.LoaderManager;

/** The loaders of a LoaderManager by id: entries.get(id, fallback). */
public final class LoaderRegistry {
    /** Whether a loader is being created; LoaderManager keeps that private, and its callers here run outside creation. */
    public final boolean creatingLoader = false;
    public final Entries entries;

    public LoaderRegistry(LoaderManager manager) {
        this.entries = new Entries(manager);
    }

    public static final class Entries {
        private final LoaderManager manager;

        Entries(LoaderManager manager) {
            this.manager = manager;
        }

        public Object get(int id, Object fallback) {
            androidx.loader.content.Loader loader = manager.getLoader(id);
            return loader == null ? fallback : new LoaderEntry(loader);
        }
    }
}
