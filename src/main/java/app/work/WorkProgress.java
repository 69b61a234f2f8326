package app.work;

import runtime.Intrinsics;

public final class WorkProgress {

    public final String workSpecId;
    public final androidx.work.h_2 progress;

    public WorkProgress(String workSpecId, androidx.work.h_2 progress) {
        Intrinsics.requireParameter(workSpecId, "workSpecId");
        // Both fields are required to be non-null.
        Intrinsics.requireParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
