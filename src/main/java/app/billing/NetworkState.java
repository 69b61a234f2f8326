/*
 * Immutable record of four network flags with value equality, a hash over the same four flags and
 * a readable text form.
 */
package app.billing;

import app.div.ViewUtils;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Parameter order is connected, validated, metered, notRoaming, which differs from the field
     * declaration order, so callers must follow this signature rather than the field list.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) obj;
        if (this.isConnected != other.isConnected) {
            return false;
        }
        if (this.isValidated != other.isValidated) {
            return false;
        }
        if (this.isMetered != other.isMetered) {
            return false;
        }
        return this.isNotRoaming == other.isNotRoaming;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded with multiplier 31 in the same order equals
        // checks them: all true gives ((31+1)*31+1)*31+1 = 30784, all false gives 0.
        int result = (this.isConnected ? 1 : 0) * 31;
        result = (result + (this.isValidated ? 1 : 0)) * 31;
        result = (result + (this.isMetered ? 1 : 0)) * 31;
        return result + (this.isNotRoaming ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return ViewUtils.appendBooleanChar(sb, this.isNotRoaming, ')');
    }
}
