// Stands for a merged class of library helpers the first commit lacks (DivKit's typeface choice by font weight, and what other parts add).
package app.textlayout;

import android.graphics.Typeface;

import app.typeface.TypefaceProvider;

public final class FontFallback {
    public static Typeface typefaceFor(int weight, TypefaceProvider provider) {
        Typeface typeface = weight <= 300 ? provider.getLight() : weight <= 400 ? provider.getRegular()
                : weight <= 500 ? provider.getMedium() : provider.getBold();
        return typeface != null ? typeface : Typeface.DEFAULT;
    }
}
