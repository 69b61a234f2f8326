/*
 * Encodes an ExplicitSequence and raw bytes as a two-element DER SEQUENCE: the sequence first,
 * then the bytes as an OCTET STRING.
 */
package app.asn1.wrap;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class SequenceEnvelope extends ASN1Object {
    public final ExplicitSequence sequence;
    public final DEROctetString encodedBytes;

    public SequenceEnvelope(final ExplicitSequence sequence, final byte[] array) {
        // The bytes are wrapped once here, so every toASN1Primitive call reuses the same OCTET
        // STRING.
        this.encodedBytes = new DEROctetString(array);
        this.sequence = sequence;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.sequence);
        vector.add(this.encodedBytes);
        return new DERSequence(vector);
    }
}
