/*
 * Immutable pair of a tag with an optional value, without equals or hashCode.
 */
package app.work;

import qc.d0_2;

public final class TagAndValue {
    public final String tag;
    public final String value;

    public TagAndValue(String tag, String value) {
        d0_2.t(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
