/*
 * Wraps a reflected Type in Gson's canonical form and caches its raw class and hash code at
 * construction. Equality compares the canonical types through $Gson$Types.equals, and hashCode
 * returns the cached value.
 */
package app.json.typetoken;

import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public final class TypeToken {

    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken(Type type) {
        super();

        // A null type throws NullPointerException before $Gson$Types.canonicalize runs.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        rawType = $Gson$Types.getRawType(this.type);
        // Computed once from the canonical type, which both equals and hashCode rely on.
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        // Formats the canonical type through Gson's type-to-string helper.
        return $Gson$Types.typeToString(type);
    }

}
