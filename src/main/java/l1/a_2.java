/*
 * Wraps the owner's LoaderManager in f_2, which also builds a registry for looking loaders up by
 * id.
 */
package l1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

/** LoaderManager.getInstance under its renamed name. */
public final class a_2 {
    public static <T extends LifecycleOwner & ViewModelStoreOwner> f_2 a(T owner) {
        return new f_2(LoaderManager.getInstance(owner));
    }
}
