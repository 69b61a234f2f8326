package animation.parser;

public final class EffectProperties {
  /**
   * Each list is matched by index, so reordering or inserting names changes which value a case
   * receives.
   */
  public static final t2.e_2 EFFECT_KEYS =
      t2.e_2.k(
          "ef"
      );
  public static final t2.e_2 VALUE_KEYS =
      t2.e_2.k(
          "nm",
          "v"
      );
  public d3.a_2 firstValue;
  public d3.b_2 secondValue;
  public d3.b_2 thirdValue;
  public d3.b_2 fourthValue;
  public d3.b_2 fifthValue;
}
