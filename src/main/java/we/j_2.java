package we;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under R8 names: G2 = isBlank, f3 = trim. */
public final class j_2 {
    public static boolean G2(CharSequence text) { return StringsKt.isBlank(text); }

    public static CharSequence f3(CharSequence text) { return StringsKt.trim(text); }
}
