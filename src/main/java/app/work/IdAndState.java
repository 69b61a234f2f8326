/*
 * Value pair of a work id and its WorkInfo.State, compared on both fields.
 */
package app.work;

import androidx.work.WorkInfo;

import qc.d0_2;

public final class IdAndState {
    public final String id;
    public final WorkInfo.State state;

    public IdAndState(WorkInfo.State state, String id) {
        d0_2.t(id, "id");
        this.id = id;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdAndState)) return false;
        IdAndState other = (IdAndState) o;
        if (!d0_2.g(this.id, other.id)) return false;
        if (this.state != other.state) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the id hash plus the state hash, using the same two fields equals
        // compares, so equal pairs hash alike.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
