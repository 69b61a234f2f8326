// Stand-in for the thread info model that animation.parser.EncoderRegistry registers an encoder for (its library is not served).
package app.model;

public final class ThreadInfo {
}
