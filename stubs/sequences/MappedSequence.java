// Stands for kotlin's TransformingSequence (kotlin.sequences, which keeps both fields private): a sequence and the transform applied to its items.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedSequence {
    public final Sequence source;
    public final Function1 transform;

    public MappedSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }
}
