package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.endsWith with its default (case-sensitive). */
public final class CharSequenceUtils {
    public static boolean endsWith(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }
}
