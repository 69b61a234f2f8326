package animation.parser;

public abstract class CharacterKeys {

  /**
   * Readers match names by position in this list, so keep the order fixed.
   */
  public static final t2.e_2 KEYS =
      t2.e_2.k(
          "ch",
          "size",
          "w",
          "style",
          "fFamily",
          "data"
      );
  public static final t2.e_2 SHAPE_KEYS = t2.e_2.k("shapes");
}
