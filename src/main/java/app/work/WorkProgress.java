/*
 * Immutable pairing of a work spec id with its progress Data; the constructor checks both
 * arguments with Intrinsics.checkNotNullParameter.
 */
package app.work;

import app.kotlin.Intrinsics;

public final class WorkProgress {

    public final String workSpecId;
    public final androidx.work.Data progress;

    public WorkProgress(String workSpecId, androidx.work.Data progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
