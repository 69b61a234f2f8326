package app.resources;

/** The lock object that androidx.core's ContextCompat reads on class init (an R8 leftover). */
public final class ResourceCache {
    public static final Object LOCK = new Object();
}
