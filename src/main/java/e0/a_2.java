package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat.getDrawable under its R8 name. */
public final class a_2 {
    public static Drawable b(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
