/*
 * Immutable value holding an int reason, with equality, hashing and text form all based on that
 * reason alone.
 */
package app.billing;

import app.div.ViewUtils;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet other = (ConstraintsNotMet) obj;
        return this.reason == other.reason;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Using the reason as the hash keeps hashCode consistent with equals: equal reasons always
        // give equal hashes.
        return this.reason;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
