package app.json.typetoken;

import java.lang.reflect.Type;
import java.util.Objects;

import l3.a_2;

public final class TypeToken {

    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken(Type type) {
        super();

        // A null type throws NullPointerException before a_2.k runs.
        this.type = a_2.k(Objects.requireNonNull(type));
        rawType = a_2.B(this.type);
        // Computed once; type is final.
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on type alone; rawType and hash derive from it.
        return obj instanceof TypeToken && a_2.t(type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return a_2.k0(type);
    }

}
