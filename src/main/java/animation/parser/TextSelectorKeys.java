package animation.parser;

public abstract class TextSelectorKeys {

  /**
   * The reader returns positions in this list, so the order is part of the format.
   */
  public static final t2.e_2 KEYS = t2.e_2.k(
      "s",
      "e",
      "o",
      "nm",
      "m",
      "hd"
  );
}
