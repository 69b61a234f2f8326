// Stands for DivKit's dpToPx (not served) that app.control.PopupToolbar sizes its details bar with: dp to whole pixels.
package ug;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class a_2 {
    public static int I(int dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
