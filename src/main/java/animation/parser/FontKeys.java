package animation.parser;

public abstract class FontKeys {

  /**
   * Readers match names by position in this list, so keep the order fixed.
   */
  public static final t2.e_2 KEYS =
      t2.e_2.k(
          "fFamily",
          "fName",
          "fStyle",
          "ascent"
      );
}
