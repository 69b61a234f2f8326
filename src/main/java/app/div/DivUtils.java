/*
 * Static helpers and a no-op implementation of many interfaces live together here. One group
 * compares Div trees for diffing: areEquivalent and isSameDiffNode call each other across
 * children, and areSameItems starts that check from two item lists. A second group handles byte
 * strings: base64, hex and UTF-8 conversion, plus buildOptions, which sorts, indexes and prunes a
 * set of byte strings and then calls the recursive buildTrieNode to pack them into an int trie. A
 * third group sends JavaScript to a WebView (callOmidBridge builds a call and evaluateScript runs
 * it), resolves host names and sets card shadow padding. The interface methods mostly check their
 * arguments and then do nothing, return a fixed value or throw, and the only shared state is the
 * static instances and the logger field.
 */
package app.div;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import bidi.DirectionAlgorithm;
import bidi.DirectionHeuristic;
import bidi.DirectionHeuristics;

import buffers.Base64Tables;
import buffers.Buffer;
import buffers.ByteString;
import buffers.Options;

import cache.CacheSource;

import callbacks.Callback;

import cards.CardViewDelegate;

import chars.HexChars;

import charsets.Charsets;

import children.DivChildren;

import collections.ArrayUtils;
import collections.EmptyList;
import collections.Lists;

import config.Logger;

import converters.Converter;

import errors.ErrorHandler;
import errors.HandledError;

import events.EventListener;

import expressions.ExpressionParser;

import app.textlayout.FontFallback;

import items.DivWithResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jsonreader.JsonReadException;
import jsonreader.JsonTokenReader;

import lang.Checks;

import logging.DebugFlags;

import model.CollectionComponent;
import app.selector.ContainerComponent;
import model.CustomDiv;
import model.Div;
import model.DivBase;
import model.DivData;
import model.DivItem;
import model.DivItemList;
import model.DivOverlapHolder;
import model.ErrorDiv;
import model.GifDiv;
import model.ImageDiv;
import model.Indicator;
import model.Input;
import model.OverlapMode;
import model.Select;
import model.SeparatorDiv;
import model.Show;
import model.Slider;
import model.Switch;
import model.TextDiv;
import model.Time;
import model.Video;

import network.CallListener;
import network.HostResolver;

import org.json.JSONObject;

import overlap.OverlapRules;

import parser.JsonValues;
import animation.parser.ValueParser;

import parsing.ErrorLogger;
import parsing.JsonTemplate;
import parsing.ParsingException;

import resolvers.ExpressionResolver;

import rounded.RoundedDrawable;
import rounded.ShadowMetrics;

import scripts.ScriptBridge;

import storage.ValueStore;

import support.Values;

import tags.Tag;

import tuples.Pair;

import validation.FieldType;
import validation.Validator;

import views.DivView;

/**
 * Besides the static helpers, each instance serves as an inert implementation of the interfaces
 * listed here, so one object can be passed wherever any of these roles is needed.
 */
public final class DivUtils implements MenuBinding, SubscriptionFragment, EventListener, ExpressionParser, ValueParser, ScriptBridge, DirectionAlgorithm, ValueStore, ExpressionResolver, CacheSource, CallListener, HostResolver, ErrorHandler {

    /**
     * Shared ticket handed back by every preload call, so preloading never allocates or starts
     * work.
     */
    public static final EmptyTicket noopPreloader = new EmptyTicket();
    /**
     * DivUtils declares no instance fields, so all of these separately created instances behave
     * identically; the different names only tell apart the roles they are passed into.
     */
    public static final DivUtils defaultProvider = new DivUtils();
    public static final DivUtils noopLoader = new DivUtils();
    public static final DivUtils nullHandler = new DivUtils();
    public static final DivUtils nullInitializer = new DivUtils();
    public static final DivUtils nullSaver = new DivUtils();
    public static final DivUtils nullRecorder = new DivUtils();
    public static final Tag tagA = new Tag(27);
    public static final Tag tagB = new Tag(28);
    public static final DivUtils nullLogger = new DivUtils();
    /**
     * Static and mutable, and not assigned anywhere in this class.
     */
    public static Logger logger;


    /**
     * Two child lists match only when they have the same length and each position holds an
     * equivalent pair; the order of children matters, so the same children in a different order do
     * not match.
     */
    public static boolean areEquivalent(List oldDivs, List newDivs) {
        boolean childrenRemoved = oldDivs.size() != newDivs.size();
        if (childrenRemoved) {
            return false;
        }
        // Pairs the children by position; the length check above ensures that no child is left
        // without a partner.
        List divPairs =
                Lists.zip(oldDivs, newDivs);
        for (Object element : divPairs) {
            Pair divPair = (Pair) element;
            DivWithResolver oldDivContext = (DivWithResolver) divPair.first;
            Div oldDiv = oldDivContext.div;
            DivWithResolver newDivContext = (DivWithResolver) divPair.second;
            Div newDiv = newDivContext.div;
            // Each side is evaluated with its own resolver, because the same expression can give
            // different values in the old and new documents.
            boolean isEquivalent =
                    isSameDiffNode(oldDiv, newDiv, oldDivContext.resolver, newDivContext.resolver);
            if (!isEquivalent) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decides whether an old and a new node can be treated as the same diff node: they need the
     * same concrete class, matching base properties and, recursively through areEquivalent,
     * equivalent children.
     */
    public static boolean isSameDiffNode(
            Div old, Div divBase, ExpressionResolver oldResolver, ExpressionResolver newResolver) {
        Checks.checkParameter(oldResolver, "oldResolver");
        Checks.checkParameter(newResolver, "newResolver");
        // Comparing the classes through null-checked values means that two nulls count as the same
        // class, while a null against a non-null node fails here.
        boolean sameClass =
                Checks.areEqual(old != null ? old.getClass() : null,
                        divBase != null ? divBase.getClass() : null);
        if (!sameClass) {
            return false;
        }
        // Both null or the very same instance needs no deeper walk; this also keeps getChildren
        // from ever being called with null.
        if (old == null || divBase == null || old == divBase) {
            return true;
        }
        // The base check runs first, so the child walk, which can recurse deeply, is skipped as
        // soon as the nodes' own properties differ.
        return isSameDivBase(old.value(), divBase.value(), oldResolver, newResolver)
               && areEquivalent(getChildren(old, oldResolver), getChildren(divBase, newResolver));
    }

    /**
     * Compares only the node's own properties (id, visibility key and overlap settings), not its
     * children.
     */
    public static boolean isSameDivBase(
            DivBase old, DivBase divBase, ExpressionResolver oldResolver, ExpressionResolver newResolver) {
        Checks.checkParameter(old, "old");
        Checks.checkParameter(divBase, "new");
        Checks.checkParameter(oldResolver, "oldResolver");
        Checks.checkParameter(newResolver, "newResolver");
        // Ids block a match only when both are set, they differ, and at least one side has some
        // transition. For example, ids "a" and "b" with no transitions on either side still pass,
        // but if old has a transitionIn, the two no longer match.
        boolean sameId = old.getId() == null || divBase.getId() == null
                || Checks.areEqual(old.getId(), divBase.getId()) || (old.getTransitionIn() == null
                && old.getTransitionOut() == null && old.getTransitionChange() == null ? 0 : 1) == 0 && (divBase.getTransitionIn() == null && divBase.getTransitionOut() == null && divBase.getTransitionChange() == null ? 0 : 1) == 0;
        if (!sameId) {
            return false;
        }
        // The visibility key is compared only when both nodes are DivData; if only one of them is,
        // this check is skipped.
        if (old instanceof DivData && divBase instanceof DivData) {
            boolean sameVisibilityKey = Checks.areEqual(((DivData) old).visibilityKey, ((DivData) divBase).visibilityKey);
            if (!sameVisibilityKey) {
                return false;
            }
        }
        if (old instanceof DivOverlapHolder && divBase instanceof DivOverlapHolder) {
            // Only whether each mode resolves to OVERLAP is compared, so any two modes that are
            // both not OVERLAP count as equal here.
            boolean sameOverlapMode = ((DivOverlapHolder) old).mode.evaluate(oldResolver) == OverlapMode.OVERLAP == (((DivOverlapHolder) divBase).mode.evaluate(newResolver) == OverlapMode.OVERLAP);
            if (!sameOverlapMode) {
                return false;
            }
            // The computed overlap states must also agree, each taken with its own side's
            // resolver.
            boolean sameOverlapped = OverlapRules.overlapState((DivOverlapHolder) old, oldResolver) == OverlapRules.overlapState((DivOverlapHolder) divBase, newResolver);
            if (!sameOverlapped) {
                return false;
            }
        }
        return true;
    }

    // Writes the trie node for byteStrings[from, to) at the given depth into trieBuffer.
    public static void buildTrieNode(
            long trieIndex,
            Buffer trieBuffer,
            int depth,
            ArrayList<ByteString> byteStrings,
            int from,
            int to,
            ArrayList<Integer> indexes) {
        // Every call needs a non-empty range of strings that are sorted and at least depth bytes
        // long, with indexes holding each string's result value. The layout written at each node
        // is a header (a positive count for a select node, or a negative prefix length for a scan
        // node), then the prefix index, then the bytes, then child slots. A non-negative slot is a
        // result index, and a negative slot is minus the absolute int offset of a child node.
        boolean isValidRange = from < to;
        if (!isValidRange) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (int i = from; i < to; i++) {
            ByteString byteString = byteStrings.get(i);
            boolean isValidDepth = byteString.size() >= depth;
            if (!isValidDepth) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // Stays -1 unless some string ends exactly at this depth.
        int prefixIndex = -1;
        ByteString firstByte = byteStrings.get(from);
        ByteString lastByte = byteStrings.get(to - 1);
        // Sorting puts a string that ends at this depth first in its range; its index becomes this
        // node's prefix index, and it is removed from the range before branching.
        if (depth == firstByte.size()) {
            Integer prefixedValue = indexes.get(from);
            prefixIndex = prefixedValue;
            from++;
            firstByte = byteStrings.get(from);
        }
        // The range is sorted, so the first and last strings having different bytes at this depth
        // means at least two branches and a select node; if they are equal, every string shares
        // that byte and a scan node follows.
        boolean isDifferent = firstByte.getByte(depth) != lastByte.getByte(depth);
        if (isDifferent) {
            // Counts the distinct bytes at this depth by counting changes between neighbours; for
            // example, bytes a, a, b, c give a span of 3.
            int span = 1;
            for (int i = from + 1; i < to; i++) {
                boolean currentByteChanged = byteStrings.get(i - 1).getByte(depth) != byteStrings.get(i).getByte(depth);
                if (currentByteChanged) span++;
            }
            // Int position where this node's children will start in the final array: the ints
            // already written, plus this buffer's base offset, plus the 2 header ints and span
            // byte ints and span slot ints.
            long childNodesIndex = (trieBuffer.size / 4) + trieIndex + 2 + span * 2;
            trieBuffer.writeInt(span);
            trieBuffer.writeInt(prefixIndex);
            // Writes each distinct byte once, in sorted order, as an unsigned value from 0 to 255.
            for (int i = from; i < to; i++) {
                byte aByte = byteStrings.get(i).getByte(depth);
                boolean isFirstByte = i == from;
                if (isFirstByte || aByte != byteStrings.get(i - 1).getByte(depth)) {
                    trieBuffer.writeInt((int) aByte & 0xFF);
                }
            }
            // Child nodes are built in a separate buffer and appended after all of this node's
            // slots, which is why childNodesIndex counts the slots before any child.
            Buffer nextBuffer = new Buffer();
            int start = from;
            while (start < to) {
                byte currentByte = byteStrings.get(start).getByte(depth);
                // Finds end, the first string after start whose byte at this depth differs, so
                // that [start, end) is one branch group.
                int i = start + 1;
                int end = to;
                for (int i2 = i; i2 < to; i2++) {
                    boolean currentByteChanged =
                            currentByte != byteStrings.get(i2).getByte(depth);
                    if (currentByteChanged) {
                        end = i2;
                        break;
                    }
                }
                // A group of one string that ends right after this byte needs no child, so its
                // result index goes straight into the slot.
                boolean finalByteInByteString = i == end && depth + 1 == byteStrings.get(start).size();
                if (finalByteInByteString) {
                    trieBuffer.writeInt(indexes.get(start));
                } else {
                    // Offset of the child equals the child area's start plus the ints already
                    // placed in nextBuffer. It is stored negated so that readers can tell it apart
                    // from a result index.
                    long nodeOffset = childNodesIndex + nextBuffer.size / 4;
                    trieBuffer.writeInt((int) nodeOffset * -1);
                    buildTrieNode(childNodesIndex, nextBuffer, depth + 1, byteStrings, start, end, indexes);
                }
                start = end;
            }
            trieBuffer.writeAll(nextBuffer);
        } else {
            // Scan node: counts how many bytes, starting at depth, the first and last strings
            // share. Because the range is sorted, every string in between shares them too.
            int minSize = Math.min(firstByte.size(), lastByte.size());
            int i = 0;
            for (int j = depth; j < minSize && firstByte.getByte(j) == lastByte.getByte(j); j++) {
                i++;
            }
            // Children start after the ints already written, the base offset, the 2 header ints,
            // the i prefix bytes and the single slot (the + 1).
            long childNodesIndex = (trieBuffer.size / 4) + trieIndex + 2 + i + 1L;
            // A negative header marks a scan node. Example: strings "ab" and "ac" at depth 0 give
            // i = 1, and the node is written as -1, -1, 97, followed by one slot.
            trieBuffer.writeInt(i * -1);
            trieBuffer.writeInt(prefixIndex);
            int end = depth + i;
            for (int i2 = depth; i2 < end; i2++) {
                trieBuffer.writeInt((int) firstByte.getByte(i2) & 0xFF);
            }
            // A single remaining string must end exactly at the end of the shared run, and its
            // index fills the slot. Otherwise the slot points to one child built at the new depth.
            boolean lastCommonByteIsFinalByte = from + 1 == to;
            if (lastCommonByteIsFinalByte) {
                if ((end == byteStrings.get(from).size() ? 1 : 0) == 0) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                trieBuffer.writeInt(indexes.get(from));
            } else {
                // Continuing the "ab"/"ac" example, childNodesIndex is 4, so -4 is written, and
                // the child select node follows as 2, -1, 98, 99, 0, 1.
                Buffer nextBuffer = new Buffer();
                long size = nextBuffer.size / 4;
                long trieIndex1 = childNodesIndex + size;
                trieBuffer.writeInt((int) trieIndex1 * -1);
                buildTrieNode(childNodesIndex, nextBuffer, end, byteStrings, from, to, indexes);
                trieBuffer.writeAll(nextBuffer);
            }
        }
    }

    /**
     * Does nothing for a null WebView or an empty script.
     */
    public static void evaluateScript(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        try {
            webView.evaluateJavascript(script, null);
        } catch (IllegalStateException ignored) {
            // If evaluateJavascript throws IllegalStateException, the same script is run by
            // loading it as a javascript: URL instead.
            webView.loadUrl("javascript: " + script);
        }
    }

    /**
     * Accepts only 0 <= fromIndex <= toIndex <= size. The bounds are checked first, so (-1, 3, 5)
     * throws IndexOutOfBoundsException, while (2, 1, 5) passes that check and throws
     * IllegalArgumentException.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(Strings.builderOf("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(Strings.concatOf("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    // Returns null when the input is not valid base64.
    public static ByteString decodeBase64(String str) {
        Checks.checkParameter(str, "<this>");
        byte[] decodeMap = Base64Tables.BASE64_MAP;
        int limit = str.length();
        // Drops trailing '=' padding and whitespace so they do not count toward the output length.
        while (limit > 0) {
            char charAt = str.charAt(limit - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
            limit--;
        }
        // Each character carries 6 bits, so this is the most bytes that can come out. For example,
        // "TWE=" trims to 3 characters, 18 bits, which gives 2 bytes.
        int outCount = (int) (((long) limit) * 6 / 8);
        byte[] decodedBytes = new byte[outCount];
        int bitCountOut = 0;
        int bitCount2 = 0;
        int outCt = 0;
        int iIndex2 = 0;
        while (iIndex2 < limit) {
            int charAt2 = str.charAt(iIndex2);
            // Maps both the standard alphabet and the URL-safe one ('-' and '_'): A–Z become 0–25,
            // a–z 26–51, 0–9 52–61, and '+' or '-' and '/' or '_' become 62 and 63. Whitespace
            // inside the input is skipped, and any other character makes the whole result null.
            if ('A' <= charAt2 && charAt2 < '[') {
                charAt2 -= 65;
            } else if ('a' <= charAt2 && charAt2 < '{') {
                charAt2 -= 71;
            } else if ('0' <= charAt2 && charAt2 < ':') {
                charAt2 += 4;
            } else if (charAt2 == '+' || charAt2 == '-') {
                charAt2 = 62;
            } else if (charAt2 == '/' || charAt2 == '_') {
                charAt2 = 63;
            } else {
                if (charAt2 == '\n' || charAt2 == '\r' || charAt2 == ' ' || charAt2 == '\t') {
                    iIndex2++;
                    continue;
                } else {
                    return null;
                }
            }
            // Shifts each 6-bit value into the accumulator. After every fourth character, its low
            // 24 bits hold three whole bytes, which are written out, and higher bits are dropped
            // by the byte casts.
            outCt = (outCt << 6) | ((byte) charAt2);
            bitCountOut++;
            if (bitCountOut % 4 == 0) {
                int iIndex3 = bitCount2 + 1;
                decodedBytes[bitCount2] = (byte) (outCt >> 16);
                int bitCount3 = iIndex3 + 1;
                decodedBytes[iIndex3] = (byte) (outCt >> 8);
                decodedBytes[bitCount3] = (byte) outCt;
                bitCount2 = bitCount3 + 1;
            }
            iIndex2++;
        }
        // Leftover characters: 2 give one byte and 3 give two. A single leftover character has
        // only 6 bits, which cannot form a byte, so that input returns null.
        int remainder = bitCountOut % 4;
        if (remainder != 1) {
            if (remainder == 2) {
                decodedBytes[bitCount2] = (byte) ((outCt << 12) >> 16);
                bitCount2++;
            } else if (remainder == 3) {
                // For "TWE", the values 19, 22, 4 are shifted by 6 to fill 24 bits and yield the
                // bytes 77 and 97.
                int i2 = outCt << 6;
                int iIndex4 = bitCount2 + 1;
                decodedBytes[bitCount2] = (byte) (i2 >> 16);
                decodedBytes[iIndex4] = (byte) (i2 >> 8);
                bitCount2 = iIndex4 + 1;
            }
            // Trims the array when whitespace or a short tail produced fewer bytes than estimated.
            if (bitCount2 != outCount) {
                decodedBytes = Arrays.copyOf(decodedBytes, bitCount2);
                Checks.checkExpression(decodedBytes, "copyOf(this, newSize)");
            }
            return new ByteString(decodedBytes);
        }
        return null;
    }

    /**
     * Needs an even length, since each output byte takes two hex digits.
     */
    public static ByteString decodeHex(String str) {
        if (!(str.length() % 2 == 0)) {
            throw new IllegalArgumentException(("Unexpected hex string: " + str).toString());
        }
        byte[] bytes = new byte[str.length() / 2];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // The first digit of each pair is the high nibble: "1f" gives (1 << 4) + 15 = 31.
            int high = HexChars.digitValue(str.charAt(i2)) << 4;
            bytes[i] = (byte) (HexChars.digitValue(str.charAt(i2 + 1)) + high);
        }
        return new ByteString(bytes);
    }

    /**
     * Encodes the string as UTF-8 bytes.
     */
    public static ByteString encodeUtf8(String str) {
        Checks.checkParameter(str, "<this>");
        Object empty = ByteString.EMPTY;
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Checks.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString result = new ByteString(bytes);
        // Keeps the source string on the result in its utf8 field, next to the bytes.
        result.utf8 = str;
        return result;
    }

    /**
     * Containers and collections expand their items with the given resolver, and the listed leaf
     * kinds have no children. Any other Div subtype, including null, reaches the throw at the end.
     */
    public static List getChildren(Div div, ExpressionResolver resolver) {
        if (div instanceof ContainerComponent) {
            return (DivChildren
                    .fromContainerItems(((ContainerComponent) div).items, resolver));
        } else if (div instanceof CollectionComponent) {
            return (DivChildren
                    .fromCollectionItems(((CollectionComponent) div).items, resolver));
        } else if (div instanceof TextDiv
                || div instanceof ErrorDiv
                || div instanceof Indicator
                || div instanceof Input
                || div instanceof Select
                || div instanceof Slider
                || div instanceof ImageDiv
                || div instanceof Time
                || div instanceof Video
                || div instanceof GifDiv
                || div instanceof SeparatorDiv
                || div instanceof Show
                || div instanceof Switch
                || div instanceof CustomDiv) {
            return EmptyList.INSTANCE;
        }
        throw new androidx.fragment.app.f0_2(0);
    }

    /**
     * Reads the "step" query parameter. It falls back to 1 when the parameter is missing or not an
     * integer, so "step=abc" gives 1, while "step=-3" gives -3 because negative values are not
     * filtered.
     */
    public static int getStepParam(Uri uri) {
        String step = uri.getQueryParameter("step");
        if (step != null) {
            try {
                return Integer.parseInt(step);
            } catch (NumberFormatException unused) {
            }
        }
        return 1;
    }

    /**
     * Compares the item with this id in the old list and in the new list. A null old list, or an
     * id missing from either list, counts as not the same.
     */
    public static boolean areSameItems(DivItemList oldDivs, DivItemList newDivs, long id, ExpressionResolver oldResolver, ExpressionResolver newResolver) {
        Checks.checkParameter(newDivs, "new");
        Checks.checkParameter(oldResolver, "oldResolver");
        Checks.checkParameter(newResolver, "newResolver");
        if (oldDivs == null) {
            return false;
        }
        Object oDiv = null;
        // Linear scan that keeps the first item with a matching id; later duplicates are ignored.
        Iterator it = ((Iterable) oldDivs.items).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((DivItem) next).id == id) {
                    oDiv = next;
                    break;
                }
            } else {
                break;
            }
        }
        DivItem oldItem = (DivItem) oDiv;

        oDiv = null;
        Iterator it2 = ((Iterable) newDivs.items).iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next2 = it2.next();
                if (((DivItem) next2).id == id) {
                    oDiv = next2;
                    break;
                }
            } else {
                break;
            }
        }
        DivItem newItem = (DivItem) oDiv;
        if (oldItem == null || newItem == null) {
            return false;
        }
        // Both items were found, so the decision falls to the full node comparison, using each
        // side's resolver.
        return isSameDiffNode(oldItem.div, newItem.div, oldResolver, newResolver);
    }

    /**
     * Builds Options from the given strings in their original order, so a string's index in the
     * arguments is the value the trie reports for it.
     */
    public static Options buildOptions(ByteString... byteStrings) {
        if (!(byteStrings.length == 0)) {
            // The trie is built from a sorted copy, so the caller's array order is kept for the
            // Options result.
            ArrayList<ByteString> sortedArrayList = ArrayUtils.toMutableList(byteStrings);
            if (sortedArrayList.size() > 1) {
                Collections.sort(sortedArrayList);
            }

            // One slot per string, all set to -1, to be filled with each sorted string's original
            // position.
            List<Integer> placeholderList = new ArrayList<>(byteStrings.length);
            for (int i = 0; i < byteStrings.length; i++) {
                placeholderList.add(-1);
            }
            Integer[] integers = (Integer[]) placeholderList.toArray(new Integer[0]);
            ArrayList<Integer> indexList = com.google.android.play.core.appupdate.b_2.H(
                    Arrays.copyOf(integers, integers.length));
            int index = 0;
            int currentListIndex = 0;
            // Binary search for each original string in the sorted list, so that its sorted slot
            // can record the original index. For example, inputs ("b", "a") sort to ("a", "b"),
            // and the index list becomes [1, 0].
            for (int i = 0; i < byteStrings.length; i++) {
                ByteString byteString = byteStrings[i];
                int currentIndex = index;
                index++;
                int sizeOfArrayList = sortedArrayList.size();
                int from = 0;
                int to = sortedArrayList.size();
                if (from <= sizeOfArrayList) {
                    if (sizeOfArrayList <= to) {
                        int fromIndex = from;
                        int toIndex = sizeOfArrayList - 1;
                        while (true) {
                            if (fromIndex > toIndex) {
                                int insertionPoint = fromIndex + 1;
                                currentListIndex = -insertionPoint;
                                break;
                            }
                            int middle = (fromIndex + toIndex) >>> 1;
                            int comparison = Values.compareValues((Comparable) sortedArrayList.get(middle), byteString);
                            if (comparison < 0) {
                                fromIndex = middle + 1;
                            } else if (comparison > 0) {
                                toIndex = middle - 1;
                            } else {
                                currentListIndex = middle;
                                break;
                            }
                        }
                        // Every input is present in the sorted list, so the search lands on a
                        // match.
                        indexList.set(currentListIndex, currentIndex);
                    } else {
                        throw new IndexOutOfBoundsException(Strings.concatAll("toIndex (", sizeOfArrayList, ") is greater than size (", to, ")."));
                    }
                } else {
                    throw new IllegalArgumentException(FontFallback.concat("fromIndex (0) is greater than toIndex (", sizeOfArrayList, ")."));
                }
            }

            // After sorting, the shortest string comes first, so checking only element 0 is enough
            // to reject an empty option anywhere in the input.
            boolean conditionCheck = false;
            if (sortedArrayList.get(0).size() > 0) {
                conditionCheck = true;
            }
            if (!conditionCheck) {
                throw new IllegalArgumentException("the empty byte string is not a supported option".toString());
            }

            // Sorting places strings that extend a prefix right after it. The inner loop walks
            // that run and stops at the first string that does not start with the prefix.
            for (int current = 0; current < sortedArrayList.size(); current++) {
                ByteString prefix = sortedArrayList.get(current);
                int next = current + 1;
                int length = next;
                while (length < sortedArrayList.size()) {
                    ByteString byteString = sortedArrayList.get(length);
                    if (byteString.startsWith(prefix, prefix.size())) {
                        boolean conditionCheck2 = false;
                        // An equal-length match with the same prefix bytes is the same string
                        // listed twice, which is rejected.
                        if (byteString.size() == prefix.size()) {
                            conditionCheck2 = true;
                        }
                        if (!(conditionCheck2 ? false : true)) {
                            throw new IllegalArgumentException(("duplicate option: " + byteString).toString());
                        }
                        // A longer string listed after its prefix in the original order is removed
                        // from the trie, together with its index slot. One listed before the
                        // prefix stays and moves the scan forward.
                        if (indexList.get(length) > indexList.get(current)) {
                            sortedArrayList.remove(length);
                            indexList.remove(length);
                        } else {
                            length++;
                        }
                    } else {
                        break;
                    }
                }
            }

            // The root node starts at offset 0 and covers the whole pruned, sorted list at depth
            // 0.
            Buffer trieBuffer = new Buffer();
            buildTrieNode(0L, trieBuffer, 0, sortedArrayList, 0, sortedArrayList.size(), indexList);
            // The buffer holds 4-byte ints, so its size divided by 4 gives the array length, and
            // reading until exhausted fills it in order.
            int[] trieIntArray = new int[(int) (trieBuffer.size / 4)];
            for (int trieCurrentIndex = 0; !trieBuffer.exhausted(); trieCurrentIndex++) {
                trieIntArray[trieCurrentIndex] = trieBuffer.readInt();
            }
            // The result gets its own copy of the caller's array, in the original order.
            byteStrings = Arrays.copyOf(byteStrings, byteStrings.length);
            Checks.checkExpression(byteStrings, "copyOf(this, size)");
            return new Options((ByteString[]) byteStrings, trieIntArray);
        }
        // With no strings, the trie is a select node with a span of 0 and prefix index -1, so
        // nothing can match.
        return new Options(new ByteString[0], new int[]{0, -1});
    }

    /**
     * Wraps a full copy of the array, so later writes to byteArray do not change the result.
     */
    public static ByteString toByteString(byte[] byteArray) {
        ByteString byteString = ByteString.EMPTY;
        int length = byteArray.length;
        Values.checkOffsetAndCount(byteArray.length, 0, length);
        int endIndex = length + 0;
        com.google.android.play.core.appupdate.b_2.j(endIndex, byteArray.length);
        byte[] copy = Arrays.copyOfRange(byteArray, 0, endIndex);
        Checks.checkExpression(copy, "copyOfRange(...)");
        return new ByteString(copy);
    }

    /**
     * Parsing events are ignored.
     */
    @Override
    public void onEvent(ParsingException event) {
    }

    /**
     * Resolves the template through FontFallback.resolve, passing this instance along with the key
     * and JSON.
     */
    @Override
    public JsonTemplate parse(String key, JSONObject json) {
        return FontFallback.resolve(this, key, json);
    }

    /**
     * Only checks its arguments; no binding happens.
     */
    @Override
    public void bindView(
            View view,
            DivData div,
            DivView divView
    ) {
        Checks.checkParameter(view, "view");
        Checks.checkParameter(div, "div");
        Checks.checkParameter(divView, "divView");
    }

    // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character decides.
    @Override
    public int getTextDirection(CharSequence text, int initialDirection) {
        // The second argument is used as the number of characters to scan from index 0.
        int direction = initialDirection + 0;
        int textDirection = 2;
        if (direction > 0) {
            // Stops at the first character that sets a direction. Characters that are not strong
            // keep the result at 2, so text with none of them, or a count of 0 or less, returns 2.
            for (int i = 0; i < direction && textDirection == 2; i++) {
                byte b = Character.getDirectionality(text.charAt(i));
                DirectionHeuristic heuristic = DirectionHeuristics.DEFAULT;
                // These are Character directionality codes: one group makes the result
                // left-to-right (1) and the other right-to-left (0).
                if (b == 0 || b == 14 || b == 15) {
                    textDirection = 1;
                } else if (b != 1 && b != 2 && b != 16 && b != 17) {
                    textDirection = 2;
                } else {
                    textDirection = 0;
                }
            }
        }
        return textDirection;
    }

    /**
     * Always throws after the argument checks, so this provider can never create a view.
     */
    @Override
    public View createView(DivData div, DivView divView) {
        Checks.checkParameter(div, "div");
        Checks.checkParameter(divView, "divView");
        throw new UnsupportedOperationException();
    }

    /**
     * Nothing to release.
     */
    @Override
    public void release(
            View view,
            DivData div
    ) {
    }

    /**
     * Never returns normally: the error is thrown unchanged even if it is a checked exception.
     */
    @Override
    public Object rethrowError(HandledError error) {
        throw sneakyThrow(error);
    }

    /**
     * Reads the token as a float and scales it, returning a boxed Float; for example, 2.5 with a
     * multiplier of 4 gives 10.0.
     */
    @Override
    public Object multiplyNumber(JsonTokenReader number, float multiplier) throws JsonReadException {
        float floatValue = JsonValues.readFloat(number);
        return floatValue * multiplier;
    }

    /**
     * Ignores the arguments and the lambda and always returns the DEFAULT result.
     */
    @Override
    public ExpressionResult getDefaultExpression(String rawExpression, List arguments, androidx.fragment.app.l_2 lambda) {
        Checks.checkParameter(rawExpression, "rawExpression");
        return ExpressionResult.DEFAULT;
    }

    /**
     * Checks the required arguments and then returns null without parsing. defaultValue and
     * forceCallback are not checked.
     */
    @Override
    public Object parseExpression(String expressionKey, String rawExpression, Converter defaultValue,
                                  Callback forceCallback, Validator validator, FieldType fieldType, ErrorLogger logger) {
        Checks.checkParameter(expressionKey, "expressionKey");
        Checks.checkParameter(rawExpression, "rawExpression");
        Checks.checkParameter(validator, "validator");
        Checks.checkParameter(fieldType, "fieldType");
        Checks.checkParameter(logger, "logger");
        return null;
    }

    /**
     * Always returns null, so no lookup through this store ever finds a template.
     */
    @Override
    public JsonTemplate get(String key) {
        return null;
    }

    /**
     * Builds a call on the page's omidBridge object that runs only if that object exists. For
     * example, ("init", "abc", 5) gives
     * if(window.omidBridge!==undefined){omidBridge.init("abc",5)}.
     */
    public void callOmidBridge(WebView webView, String methodName, Object... args) {
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append("if(window.omidBridge!==undefined){omidBridge.");
            builder.append(methodName);
            builder.append("(");
            if (args.length > 0) {
                for (Object arg : args) {
                    // Null becomes the literal null. A String starting with "{" is inserted as it
                    // is, as an object literal, and other Strings are wrapped in double quotes.
                    // Any other value is appended through its string form.
                    if (arg == null) {
                        builder.append("null");
                    } else if ((arg instanceof String)) {
                        String argString = arg.toString();
                        if (!argString.startsWith("{")) {
                            builder.append('"');
                            builder.append(argString);
                            builder.append('"');
                        } else {
                            builder.append(argString);
                        }
                    } else {
                        builder.append(arg);
                    }
                    builder.append(",");
                }
                // Removes the comma written after the last argument; with no arguments, the
                // parentheses stay empty.
                builder.setLength(builder.length() - 1);
            }
            builder.append(")}");
            String evalJs = builder.toString();
            Handler handler = webView.getHandler();
            // Posts the script to the WebView's handler when called from another looper, and
            // otherwise runs it directly, which includes the case where the WebView has no
            // handler.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(() -> evaluateScript(webView, evalJs));
            } else {
                evaluateScript(webView, evalJs);
            }
        } else {
            // A null WebView sends no script; only this message is built.
            String message = "The WebView is null for " + methodName;
            if (DebugFlags.enabled) {
                TextUtils.isEmpty(message);
            }
        }
    }

    /**
     * No custom type is ever reported as supported.
     */
    @Override
    public boolean isCustomTypeSupported(String type) {
        Checks.checkParameter(type, "type");
        return false;
    }

    /**
     * Returns the shared ticket without starting any preload.
     */
    @Override
    public Ticket preload(DivData div, PreloadCallback callBack) {
        Checks.checkParameter(div, "div");
        Checks.checkParameter(callBack, "callBack");
        return noopPreloader;
    }

    /**
     * Returns every address the system lookup gives for the host name.
     */
    public List<InetAddress> resolveHost(String hostname) {
        try {
            Checks.checkParameter(hostname, "hostname");
            InetAddress[] inetAddress = null;
            try {
                inetAddress = InetAddress.getAllByName(hostname);
                Checks.checkExpression(inetAddress, "getAllByName(hostname)");
            } catch (NullPointerException cause) {
                UnknownHostException exception = new UnknownHostException(Checks.withPrefix(hostname, "Broken system behaviour for dns lookup of "));
                exception.initCause(cause);
                throw exception;
            }
            return ArrayUtils.toList(inetAddress);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the radius and the card's two flags on its rounded background, then recomputes the
     * card's shadow padding from them.
     */
    public void setCornerRadius(CardViewDelegate info, float radius) {
        RoundedDrawable drawable = (RoundedDrawable) (Drawable) info.background;
        boolean useCompatPadding = ((CardView) info.cardView).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) info.cardView).getPreventCornerOverlap();
        // The drawable is updated and redrawn only when the radius or either flag has changed,
        // which avoids needless bound updates and invalidation.
        if (radius != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = radius;
            drawable.insetForPadding = useCompatPadding;
            drawable.insetForRadius = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // Without compat padding, the card reserves no space for the shadow.
        if (!((CardView) info.cardView).getUseCompatPadding()) {
            info.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundedDrawable currentDrawable = (RoundedDrawable) (Drawable) info.background;
        float padding = currentDrawable.padding;
        float cornerRadius = currentDrawable.radius;
        float horizontalPadding;
        // With corner overlap prevented, the horizontal padding also adds (1 - COS_45) times the
        // corner radius, making room for the rounded corner.
        if (((CardView) info.cardView).getPreventCornerOverlap()) {
            horizontalPadding = (float) ((1.0 - ShadowMetrics.COS_45) * cornerRadius + padding);
        } else {
            int RECT_PADDING_MULTIPLIER = ShadowMetrics.PADDING_MULTIPLIER;
            horizontalPadding = padding;
        }
        // Both paddings are rounded up with ceil, so a fractional shadow size is never clipped.
        int horizontal = (int) Math.ceil(horizontalPadding);
        int vertical = (int) Math.ceil(ShadowMetrics.verticalPadding(padding, cornerRadius, ((CardView) info.cardView).getPreventCornerOverlap()));
        info.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is not checked at run time because of erasure, so the
        // original throwable is thrown as it is. The RuntimeException return type lets callers
        // write "throw sneakyThrow(x)", which tells the compiler that the code path ends there.
        throw (T) thrown;
    }
}
