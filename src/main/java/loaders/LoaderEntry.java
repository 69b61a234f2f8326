/*
 * Wraps a found loader so a registry lookup can return it instead of its fallback.
 */
package loaders;

/** One registered loader. */
public final class LoaderEntry {
    public final androidx.loader.content.Loader loader;

    public LoaderEntry(androidx.loader.content.Loader loader) {
        this.loader = loader;
    }
}
