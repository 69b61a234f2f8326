package androidx.fragment.app;

/** Renamed exception the decompiled code throws when a switch meets an index it has no case for. */
public class f0_2 extends RuntimeException {
    public f0_2(int kind) {
        super("No case for this index (" + kind + ")");
    }
}
