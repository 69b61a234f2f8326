/*
 * Draws one line of text from a TextPainter, centred in the drawable's bounds and shifted by the
 * style's translation. The painter supplies the text, the paint and the centring offsets; this
 * class only positions them, ignores alpha and colour filters, and reports translucent opacity.
 */
package app.drawable.text;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.drawable.style.TextStyle;

import app.checks.NullChecks;

public final class LabelDrawable extends Drawable {

    public final TextStyle config;
    public final TextPainter painter;
    public final RectF bounds;

    public LabelDrawable(TextStyle config) {
        this.config = config;

        // init
        painter = new TextPainter(config);
        bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        NullChecks.checkNotNull(canvas, "canvas");
        RectF rectF = this.bounds;
        // Bounds are copied into the reused RectF on every draw, and getIntrinsicWidth also reads
        // that RectF.
        rectF.set(getBounds());
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();

        TextPainter textPainter = this.painter;
        textPainter.getClass();
        String str = textPainter.text;
        if (str != null) {
            // Example: bounds 0,0,100,40 give a centre of 50,20. With offsetX 30 and translationX
            // 2, x is 22; with offsetY 5 and translationY 0, the baseline y is 25.
            canvas.drawText(str, (centerX - textPainter.offsetX) + textPainter.config.translationX, centerY + textPainter.offsetY + textPainter.config.translationY, textPainter.paint);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        TextStyle textStyle = this.config;
        return (int) (Math.abs(textStyle.translationY) + textStyle.textSize);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Width comes from the bounds of the last draw, so before the first draw it is just the
        // absolute translationX.
        return (int) (Math.abs(this.config.translationX) + this.bounds.width());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
