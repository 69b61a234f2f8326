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
}
