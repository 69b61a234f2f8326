/*
 * Holds JsonReader key lists and five value slots, one color and four floats, all null until
 * assigned. EFFECT_KEYS matches only "ef", and VALUE_KEYS gives "nm" 0 and "v" 1.
 */
package animation.parser;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class EffectProperties {
  public static final JsonReader.Options EFFECT_KEYS =
      JsonReader.Options.of(
          "ef"
      );
  public static final JsonReader.Options VALUE_KEYS =
      JsonReader.Options.of(
          "nm",
          "v"
      );
  public AnimatableColorValue firstValue;
  public AnimatableFloatValue secondValue;
  public AnimatableFloatValue thirdValue;
  public AnimatableFloatValue fourthValue;
  public AnimatableFloatValue fifthValue;
}
