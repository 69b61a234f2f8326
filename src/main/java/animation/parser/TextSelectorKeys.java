/*
 * Static key list: selectName maps "s" to 0 through "hd" to 5.
 */
package animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class TextSelectorKeys {

  public static final JsonReader.Options KEYS = JsonReader.Options.of(
      "s",
      "e",
      "o",
      "nm",
      "m",
      "hd"
  );
}
