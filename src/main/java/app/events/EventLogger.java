package app.events;

import androidx.loader.app.LoaderManager;

/** log(callbacks) restarts the documents loader (id 3), so storage is scanned again. */
public final class EventLogger {
    private final LoaderManager manager;

    public EventLogger(LoaderManager manager) {
        this.manager = manager;
    }

    public void log(LoaderManager.LoaderCallbacks callbacks) {
        manager.restartLoader(3, null, callbacks);
    }

    /** Restarts the documents loader with callbacks, as log does. */
    public void attach(LoaderManager.LoaderCallbacks callbacks) {
        log(callbacks);
    }

    /** Drops the documents loader. */
    public void detach() {
        manager.destroyLoader(3);
    }
}
