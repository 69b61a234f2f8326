/*
 * Contract for reading one JSON value into a V at a given scale.
 */
package animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {

  V parse(JsonReader reader, float scale) throws IOException;
}
