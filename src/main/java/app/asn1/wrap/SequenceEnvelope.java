package app.asn1.wrap;

import app.asn1.core.Asn1Node;
import app.asn1.core.Asn1Value;
import app.asn1.core.ByteStringValue;
import app.asn1.core.SequenceValue;

import app.asn1.vector.NodeVector;

public final class SequenceEnvelope extends Asn1Node {
    public final ExplicitSequence sequence;
    public final ByteStringValue encodedBytes;

    public SequenceEnvelope(final ExplicitSequence sequence, final byte[] array) {
        this.encodedBytes = new ByteStringValue(array, 0);
        this.sequence = sequence;
    }

    @Override
    public final Asn1Value toAsn1Value() {
        // Encoded as a two-element sequence with the wrapped sequence first and the byte string
        // second.
        final NodeVector vector = new NodeVector();
        vector.add(this.sequence);
        vector.add(this.encodedBytes);
        return new SequenceValue(vector);
    }
}
