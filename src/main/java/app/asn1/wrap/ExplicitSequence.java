/*
 * Models an ASN.1 SEQUENCE of an object identifier followed by at most one element of any type,
 * and converts it to DER. getInstance sends each accepted input type to one of the three
 * constructors. Only the sequence constructor sets the second element, so objects built from an
 * identifier or string encode as one-element sequences unless hasOptional and optional are set
 * afterwards.
 */
package app.asn1.wrap;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class ExplicitSequence extends ASN1Object {
    public final ASN1ObjectIdentifier first;
    /**
     * Written into the encoding only when hasOptional is true; this value alone does not decide
     * that.
     */
    public ASN1Encodable optional;
    public boolean hasOptional = false;

    /**
     * Null and existing instances are returned as they are. An ASN1ObjectIdentifier,
     * identifier string or ASN1Sequence is wrapped, and any other type throws.
     */
    public static ExplicitSequence getInstance(final Object o) {
        if (o != null && !(o instanceof ExplicitSequence)) {
            if (o instanceof ASN1ObjectIdentifier) {
                return new ExplicitSequence((ASN1ObjectIdentifier)o);
            }
            if (o instanceof String) {
                return new ExplicitSequence((String)o);
            }
            if (o instanceof ASN1Sequence) {
                return new ExplicitSequence((ASN1Sequence)o);
            }
            throw new IllegalArgumentException("unknown object in factory");
        }
        return (ExplicitSequence)o;
    }

    public ExplicitSequence(final ASN1ObjectIdentifier first) {
        this.first = first;
    }

    public ExplicitSequence(final String s) {
        this.first = new ASN1ObjectIdentifier(s);
    }

    public ExplicitSequence(final ASN1Sequence sequence) {
        // Accepts one or two elements: an empty sequence or, for example, a three-element one
        // throws before any field is set.
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.first = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        this.optional = null;
        // For a two-element input such as {oid, NULL}, the second element is kept as it is and
        // flagged, so toASN1Primitive writes it back.
        if (sequence.size() == 2) {
            this.hasOptional = true;
            this.optional = sequence.getObjectAt(1);
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.first);
        if (this.hasOptional) {
            vector.add(this.optional);
        }
        return new DERSequence(vector);
    }
}
