/*
 * Only static key lists. selectName against KEYS gives 0 for "ch" through 5 for "data", and
 * SHAPE_KEYS matches just "shapes".
 */
package animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class CharacterKeys {

  public static final JsonReader.Options KEYS =
      JsonReader.Options.of(
          "ch",
          "size",
          "w",
          "style",
          "fFamily",
          "data"
      );
  public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("shapes");
}
