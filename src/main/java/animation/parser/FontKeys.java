/*
 * Only a static key list: selectName gives 0 for fFamily through 3 for ascent.
 */
package animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontKeys {

  public static final JsonReader.Options KEYS =
      JsonReader.Options.of(
          "fFamily",
          "fName",
          "fStyle",
          "ascent"
      );
}
