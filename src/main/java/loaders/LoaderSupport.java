package loaders;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

/** A screen's LoaderManager under the names HomeFragment uses; reset drops the documents loader (id 3). */
public final class LoaderSupport {
    public final LoaderManager manager;
    public final LoaderRegistry registry;

    public LoaderSupport(LoaderManager manager) {
        this.manager = manager;
        this.registry = new LoaderRegistry(manager);
    }

    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderSupport of(T owner) {
        return new LoaderSupport(LoaderManager.getInstance(owner));
    }

    public void reset() {
        manager.destroyLoader(3);
    }
}
