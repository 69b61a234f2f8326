package app.text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt helpers: parentOf = replace(text, old, new, ignoreCase), trim. */
public final class CharSequenceUtils {
    public static String parentOf(String text, String oldValue, String newValue, boolean ignoreCase) { return StringsKt.replace(text, oldValue, newValue, ignoreCase); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
