/*
 * Single-method source that resolves a name to a value object.
 */
package expression;

public interface ValueProvider {
   Object get(String name);
}
