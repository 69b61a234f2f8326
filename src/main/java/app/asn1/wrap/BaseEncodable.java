package app.asn1.wrap;

import org.bouncycastle.asn1.ASN1Object;

/**
 * Declares nothing beyond what ASN1Object provides.
 */
public abstract class BaseEncodable extends ASN1Object {
}
