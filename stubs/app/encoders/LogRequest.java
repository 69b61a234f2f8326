// Stand-in for the log request model that animation.parser.EncoderRegistry registers an encoder for (its library is not served).
package app.encoders;

public final class LogRequest {
}
