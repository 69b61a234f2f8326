package l1;

import androidx.loader.app.LoaderManager;

/** A screen's LoaderManager under its renamed name: e starts the documents loader (id 3). */
public final class f_2 {
    public final LoaderManager manager;
    public final e_2 b;

    public f_2(LoaderManager manager) {
        this.manager = manager;
        this.b = new e_2(manager);
    }

    public void e(LoaderManager.LoaderCallbacks callbacks) {
        manager.initLoader(3, null, callbacks);
    }
}
