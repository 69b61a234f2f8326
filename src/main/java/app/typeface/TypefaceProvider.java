/*
 * Supplies typefaces by named weight or by numeric weight; DEFAULT is one shared
 * DefaultTypefaceProvider.
 */
package app.typeface;

import android.graphics.Typeface;

public interface TypefaceProvider {

    DefaultTypefaceProvider DEFAULT = new DefaultTypefaceProvider();

    Typeface getBold();

    Typeface getLight();

    Typeface getMedium();

    Typeface getRegular();

    Typeface getTypefaceFor(int fontWeight);
}
