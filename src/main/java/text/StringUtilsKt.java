package text;

/** R8-outlined end of a data class's toString: appends the value and the closing character. */
public final class StringUtilsKt {
    public static String appendListChar(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
