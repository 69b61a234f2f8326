/*
 * Immutable key for one generation of one work spec: two ids are equal only when both spec id and
 * generation match, so generations 0 and 1 of the same spec are distinct map keys.
 */
package app.work;

import app.kotlin.Intrinsics;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof WorkGenerationalId)) return false;

        WorkGenerationalId that = (WorkGenerationalId) o;

        if (!Intrinsics.areEqual(workSpecId, that.workSpecId)) return false;
        return generation == that.generation;
    }

    public int hashCode() {
        // The hash mixes both fields the way equals compares them, so equal ids always hash alike.
        int result = workSpecId.hashCode();
        result = 31 * result + generation;
        return result;
    }

    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId
                + ", generation=" + generation
                + ')';
    }
}
