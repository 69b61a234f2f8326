// Stand-in for the library's type helper (a type's default value and its check; not served).
package app.json;

public interface DefaultProvider {
    Object getDefaultValue();

    boolean accepts(Object value);
}
