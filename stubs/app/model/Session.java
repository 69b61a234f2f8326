// Stand-in for the session model that animation.parser.EncoderRegistry registers an encoder for (its library is not served).
package app.model;

public final class Session {
}
