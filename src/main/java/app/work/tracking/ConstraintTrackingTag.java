/*
 * Holds a default index constant and builds a WorkManager logger tag when the class is loaded; the
 * built tag is not kept in any field.
 */
package app.work.tracking;

import androidx.work.Logger;

import qc.d0_2;

public abstract class ConstraintTrackingTag {
    public static final int DEFAULT_INDEX = 0;

    public ConstraintTrackingTag() {
    }

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        d0_2.s(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
