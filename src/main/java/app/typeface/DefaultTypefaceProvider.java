package app.typeface;

import android.graphics.Typeface;
import android.os.Build;

import app.textlayout.FontFallback;

public final class DefaultTypefaceProvider implements TypefaceProvider {

    @Override
    public final Typeface getBold() {
        return null;
    }

    @Override
    public final Typeface getLight() {
        return null;
    }

    @Override
    public final Typeface getMedium() {
        return null;
    }

    @Override
    public final Typeface getRegular() {
        return null;
    }

    @Override
    public final Typeface getTypefaceFor(int fontWeight) {
        // From API 28, the weight goes through Typeface.create with Typeface.DEFAULT. Older versions use
        // FontFallback with this provider, whose fixed-weight getters all return null.
        return Build.VERSION.SDK_INT >= 28
                ? Typeface.create(Typeface.DEFAULT, fontWeight, false)
                : FontFallback.typefaceFor(fontWeight, this);
    }
}
