// Stand-in for the text style that the library label drawable (app/drawable/text) takes; its class is in no served library.
package app.drawable.style;

import android.graphics.Typeface;

public final class TextStyle {
    public float textSize;
    public int textColor;
    public Typeface typeface;
    public float translationX;
    public float translationY;
}
