/*
 * Holds a path and the paints for drawing a shadow, plus gradient stop arrays shared by all
 * instances. setShadowColor derives three alpha variants of one color and applies the alpha-68
 * variant to shadowPaint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    /**
     * Static, so every instance shares these color arrays; they start as zeros.
     */
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0f, 0.5f, 1f};
    public static final int[] fourStopColors = new int[4];
    /**
     * The repeated 0 places the first two colors at the same position.
     */
    public static final float[] fourStopPositions = {0f, 0f, 0.5f, 1f};
    public final Path shadowPath = new Path();

    public final Paint clearPaint = new Paint();

    // shadowColor, shadowRadius and shadowOffset hold the base color with alpha 68, 20 and 0.
    public int shadowRadius;
    public int shadowColor;
    public final Paint shadowPaint = new Paint();
    public final Paint fillPaint;
    public final Paint blurPaint;

    public int shadowOffset;

    public ShadowPaints() {
        // Runs before fillPaint exists and touches only shadowPaint, which the field initializers
        // have already created. Black gives 0x44000000 for shadowColor, since 68 is 0x44.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Copied after fillPaint's dither flag and fill style are set, so both paints share them.
        blurPaint = new Paint(fillPaint);
    }

    public final void setShadowColor(int color) {
        shadowColor = ColorUtils.setAlphaComponent(color, 68);
        shadowRadius = ColorUtils.setAlphaComponent(color, 20);
        shadowOffset = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(shadowColor);
    }
}
