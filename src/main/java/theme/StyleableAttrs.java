/*
 * Holds one public static array of integer attribute ids, shared as a constant.
 */
package theme;

public abstract class StyleableAttrs {
   public static final int[] attrIds = new int[]{
      16843071, 16843072, 2130968779, 2130968780, 2130968781, 2130968783, 2130968784, 2130968785, 2130968948, 2130968949, 2130968951, 2130968952, 2130968954
   };
}
