package app.asn1.wrap;

import app.asn1.core.Asn1Node;
import app.asn1.core.Asn1Value;
import app.asn1.core.ObjectId;
import app.asn1.core.SequenceValue;

import app.asn1.vector.NodeVector;

public final class ExplicitSequence extends Asn1Node {
    public final ObjectId first;
    public Asn1Node optional;
    public boolean hasOptional = false;

    /**
     * Null and existing instances are returned as they are. An ObjectId, identifier string or
     * SequenceValue is wrapped, and any other type throws.
     */
    public static ExplicitSequence getInstance(final Object o) {
        if (o != null && !(o instanceof ExplicitSequence)) {
            if (o instanceof ObjectId) {
                return new ExplicitSequence((ObjectId)o);
            }
            if (o instanceof String) {
                return new ExplicitSequence((String)o);
            }
            if (o instanceof SequenceValue) {
                return new ExplicitSequence((SequenceValue)o);
            }
            throw new IllegalArgumentException("unknown object in factory");
        }
        return (ExplicitSequence)o;
    }

    public ExplicitSequence(final ObjectId first) {
        this.first = first;
    }

    public ExplicitSequence(final String s) {
        this.first = new ObjectId(s);
    }

    public ExplicitSequence(final SequenceValue sequence) {
        // Only one or two elements are allowed: the identifier, then an optional second node.
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.first = ObjectId.of(sequence.get(0));
        this.optional = null;
        // The second element is encoded only if hasOptional is set, never based on whether
        // optional is null.
        if (sequence.size() == 2) {
            this.hasOptional = true;
            this.optional = sequence.get(1);
        }
    }

    @Override
    public final Asn1Value toAsn1Value() {
        final NodeVector vector = new NodeVector();
        vector.add(this.first);
        if (this.hasOptional) {
            vector.add(this.optional);
        }
        return new SequenceValue(vector);
    }
}
