package m8;

/**
 * An R8-renamed interface that DocumentsAdapter declares; nothing calls a member of it through
 * this type.
 */
public interface c_2 {
}
