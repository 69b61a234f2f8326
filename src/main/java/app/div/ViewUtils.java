/*
 * Static helpers, mostly for string building. Many append a fixed sequence of values to a
 * StringBuilder or concatenate their arguments in order; some change a passed builder in place,
 * some return a new open builder, others return finished text. The rest map numeric network codes
 * to names, build RelativeLayout params, wrap a HashMap, and forward prefixed messages to loggers.
 */
package app.div;

import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewLabel;

import app.selector.DivElement;

import com.applovin.impl.pc_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewUtils {
    /**
     * Appends four values in order (int, string, int, string); the passed builder is changed in
     * place and nothing is returned.
     */
    public static void appendFiveParts(StringBuilder builder, int part1, String part2, int part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
    }

    /**
     * Like appendFourStringsBuild, but returns nothing, so the caller keeps using builder
     * directly.
     */
    public static void appendFourStrings(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

    /**
     * Maps 1 to 6 to network constraint names, so 3 gives "UNMETERED"; any other value, 0
     * included, reaches throw null, which raises NullPointerException.
     */
    public static String constraintName(int n) {
        if (n == 1) return "NOT_REQUIRED";
        if (n == 2) return "CONNECTED";
        if (n == 3) return "UNMETERED";
        if (n == 4) return "NOT_ROAMING";
        if (n == 5) return "METERED";
        if (n == 6) return "TEMPORARILY_UNMETERED";
        throw null;
    }

    /**
     * Same table as constraintName, but an unknown code returns the four-character string "null"
     * rather than throwing or returning a null reference.
     */
    public static String networkTypeName(int n) {
        if (n == 1) return "NOT_REQUIRED";
        if (n == 2) return "CONNECTED";
        if (n == 3) return "UNMETERED";
        if (n == 4) return "NOT_ROAMING";
        if (n == 5) return "METERED";
        if (n == 6) return "TEMPORARILY_UNMETERED";
        return "null";
    }

    /**
     * Only passes both arguments to qc.d0_2.t under the labels "div" and "callBack"; nothing is
     * stored or returned.
     */
    public static void requireDivAndCallback(DivElement div, BooleanCallback callback) {
        qc.d0_2.t(div, "div");
        qc.d0_2.t(callback, "callBack");
    }

    public static int scaleWithOffset(int value, int numerator, int denominator, int offset) {
        // Multiplies before dividing, so integer division truncates once at the end: value 7,
        // numerator 3, denominator 2, offset 1 gives 21 / 2 = 10, plus 1 = 11. A denominator of 0
        // throws ArithmeticException, and value * numerator can overflow int before the division.
        return value * numerator / denominator + offset;
    }

    /**
     * Width and height may also be RelativeLayout.LayoutParams.MATCH_PARENT or WRAP_CONTENT; the
     * rule is added with no anchor view, so only rules that need no anchor fit here, such as
     * RelativeLayout.CENTER_IN_PARENT.
     */
    public static RelativeLayout.LayoutParams createRuleParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(rule);
        return lp;
    }

    /**
     * Returns the builder's whole content, including anything already in it before the view's exception label was
     * appended.
     */
    public static String buildViewString(RecyclerView view, StringBuilder builder) {
        builder.append(RecyclerViewLabel.exceptionLabel(view));
        return builder.toString();
    }

    public static String concatIntAndString(String prefix, int a, String mid, int b) {
        // Example: "x=", 3, ", y=", 4 gives "x=3, y=4".
        return new StringBuilder(prefix).append(a).append(mid).append(b).toString();
    }

    public static String concatIntStringIntString(String prefix, int a, String mid1, int b, String mid2) {
        return new StringBuilder(prefix).append(a).append(mid1).append(b).append(mid2).toString();
    }

    public static String concatFragmentString(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through String.valueOf, so its toString text appears and a null
        // fragment gives "null".
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatTwo(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatWithChar(String s1, String s2, char c) {
        // The char goes last, after both strings: "a", "b", ';' gives "ab;".
        return new StringBuilder(s1).append(s2).append(c).toString();
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatFour(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * The append helpers from here on change the passed builder and also return its whole text,
     * including anything it held before the call.
     */
    public static String appendIntChar(StringBuilder builder, int n, char c) {
        builder.append(n);
        builder.append(c);
        return builder.toString();
    }

    public static String appendLongString(StringBuilder builder, long l, String s) {
        builder.append(l);
        builder.append(s);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String s1, String s2, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        return builder.toString();
    }

    public static String appendFourStringsBuild(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
        return builder.toString();
    }

    public static String appendBooleanChar(StringBuilder builder, boolean b, char c) {
        // The boolean appears as "true" or "false", so true and ',' add "true,".
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilderIntString(String prefix, int n, String suffix) {
        // The newBuilder helpers return the still-open builder, not a string, so callers can keep
        // appending before calling toString.
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    public static StringBuilder newBuilderIntStringIntString(String prefix, int a, String mid1, int b, String mid2) {
        return new StringBuilder(prefix).append(a).append(mid1).append(b).append(mid2);
    }

    public static StringBuilder newBuilderLongString(String prefix, long l, String suffix) {
        return new StringBuilder(prefix).append(l).append(suffix);
    }

    public static StringBuilder newBuilderTwoStrings(String prefix, String s1, String s2) {
        return new StringBuilder(prefix).append(s1).append(s2);
    }

    public static Map createSynchronizedMap() {
        // Each single call on the wrapper locks the map, but iterating over it still needs a
        // synchronized block on the returned map itself.
        return Collections.synchronizedMap(new HashMap());
    }

    public static void requireNull(Object value) {
        // Throws ClassCastException for any non-null argument and returns normally only for null.
        if (value != null) throw new ClassCastException();
    }

    public static void logWithLogger(String prefix, String message, com.applovin.impl.sdk.n logger, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(message);
        // The logger gets the tag first and the prefix followed by the message as one string.
        logger.a(tag, builder.toString());
    }

    public static void logWithPc(String prefix, String message, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(message);
        // Same as logWithLogger, but the combined string goes to the static pc_2.d with the tag
        // first.
        pc_2.d(tag, builder.toString());
    }
}
