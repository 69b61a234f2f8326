/*
 * Builds an antialiased fill Paint from a TextStyle's size, colour and typeface. It also carries
 * the mutable text and offsets that LabelDrawable reads when drawing.
 */
package app.drawable.text;

import android.graphics.Paint;
import android.graphics.Rect;

import app.drawable.style.TextStyle;

public final class TextPainter {

    public final TextStyle config;
    public final Rect bounds;
    public final Paint paint;
    public float offsetX;
    public float offsetY;
    public String text;

    public TextPainter(TextStyle config) {
        this.config = config;

        // init
        this.bounds = new Rect();

        // paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(config.textSize);
        paint.setColor(config.textColor);
        paint.setTypeface(config.typeface);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }
}
