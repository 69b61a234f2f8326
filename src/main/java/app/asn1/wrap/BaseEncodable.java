package app.asn1.wrap;

import app.asn1.core.Asn1Node;

/**
 * Declares nothing beyond what Asn1Node provides.
 */
public abstract class BaseEncodable extends Asn1Node {
}
