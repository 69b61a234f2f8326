// Stands for the unidentified DivKit template type the cache package keeps by id: a type only passed on.
package nd;

public interface ComponentFactoryEntry {
}
