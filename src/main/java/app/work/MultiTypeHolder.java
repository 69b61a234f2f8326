/*
 * One class serves many unrelated roles, chosen by the integer kind that each constructor sets,
 * and it keeps role data in two untyped slots, primary and secondary. Each instance method casts
 * those slots to the types its own kind stores. For example, runInTransaction and
 * findLongPreference expect a RoomDatabase, postState expects LiveData plus v2.j_2, and mapFile
 * and releaseMapping expect a mapped buffer and its channel. Calling a method on a holder of
 * another kind fails with ClassCastException. The static helpers stand alone: they build item
 * shapes and a full style from resolved expressions, and encode names as quoted JSON byte strings.
 */
package app.work;

import ac.o0_2;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.h0_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.w_2;
import androidx.work.y_2;
import androidx.work.z_2;

import com.google.android.gms.internal.play_billing.zzb;
import com.wxiwei.office.java.awt.Rectangle;

import ec.v_2;

import app.textlayout.a0_2;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import qc.d0_2;

import app.work.b_2;
import app.work.d_2;
import app.work.f_2;
import app.work.l_2;

import app.selector.e7_2;
import app.selector.ee_2;
import app.selector.fe_2;
import app.selector.ge_2;
import app.selector.hd_2;
import app.selector.p8_2;
import app.selector.r8_2;
import app.selector.s8_2;
import app.selector.sf_2;
import app.selector.t8_2;
import app.selector.u8_2;
import app.selector.uf_2;
import app.selector.ve_2;
import app.selector.w5_2;

import p6.c_2;
import app.update.n_2;

public final class MultiTypeHolder implements z_2, c_2, n_2 {

    /**
     * Holder of kind 15 that getInstance creates on first use and returns on every later call.
     */
    public static MultiTypeHolder instance;

    /**
     * Selects which layout of primary and secondary is in use; finalize and toString switch on it.
     */
    public final int kind;

    /**
     * Type depends on kind: a database, a LiveData, a mapped buffer, a context, a rectangle, and
     * so on.
     */
    public Object primary;
    public Object secondary;

    public MultiTypeHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Reads the context through the field chain of primary and the value that secondary provides,
     * then builds a k_2 from them; a null context is rejected with the message below.
     */
    @Override
    public final Object zza() {
        Context context = ((com.google.android.play.core.appupdate.f_2) (c_2) this.primary).b.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new com.google.android.play.core.appupdate.k_2(context, (com.google.android.play.core.appupdate.l_2) ((c_2) this.secondary).zza());
    }

    /**
     * Kinds 8, 9 and 15 leave both slots null, and kind 10 starts with an empty string and an
     * empty list. Every other kind gets a LiveData and a v2.j_2 and publishes z_2.v8 as its
     * initial state.
     */
    public MultiTypeHolder(int i1) {
        if (i1 != 15) {
            this.kind = i1;
            switch (i1) {
                case 8:
                    return;
                case 9:
                    return;
                case 10:
                    this.primary = "";
                    this.secondary = new ArrayList();
                    return;
                default:
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    this.primary = mutableLiveData;
                    this.secondary = new v2.j_2();
                    // Must run after both slots are assigned, because postState reads both of
                    // them.
                    postState(z_2.v8);
                    return;
            }
        }
        this.kind = i1;
    }

    public static MultiTypeHolder getInstance() {
        if (instance == null) {
            instance = new MultiTypeHolder(15);
        }
        return instance;
    }

    /**
     * Kind 18 simply pairs two s.b_2 values.
     */
    public MultiTypeHolder(s.b_2 first, s.b_2 second) {
        this.kind = 18;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 0 layout used by runInTransaction and findLongPreference: the database in primary and a
     * b_2 bound to this holder in secondary.
     */
    public MultiTypeHolder(WorkDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new b_2(this, database, 1);
    }

    /**
     * Kind 7: the receiver built here gets this holder and both listeners; unregisterReceiver
     * later reads it together with the context.
     */
    public MultiTypeHolder(Context context, com.android.billingclient.api.s_2 listener, l_2 secondListener) {
        this.kind = 7;
        this.primary = context;
        this.secondary = new com.android.billingclient.api.y_2(this, listener, secondListener);
    }

    public MultiTypeHolder(y5.e_2 first, y5.e_2 second) {
        this.kind = 11;
        // getClass calls act as null checks, so a null argument throws NullPointerException before
        // anything is stored.
        first.getClass();
        second.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.primary = first;
        this.secondary = second;
    }

    public MultiTypeHolder(ua.b_2 reader) throws EOFException {
        this.kind = 16;
        reader.e();
        reader.e();
        reader.e();
        // The first three header values are discarded and the fourth is taken as the record size.
        // The loop reads one extra rectangle per 16 units beyond the first 16: a size of 48 gives
        // two extra reads, and 16 or less gives none.
        int recordSize = (int) reader.e();
        // Kept as the bounds and region that toString prints for kind 16.
        this.primary = reader.r();
        this.secondary = reader.r();
        // Skip the remaining rectangles of the record.
        for (int i1 = 16; i1 < recordSize; i1 += 16) {
            reader.r();
        }
    }

    public MultiTypeHolder(TextView textView) {
        this.kind = 1;
        // Null check on the view; secondary stays null for kind 1.
        textView.getClass();
        this.primary = textView;
    }

    /**
     * Returns a new shape with its lengths multiplied by scale, using color when it is non-null
     * and otherwise the source's own L0 value. A g_2 is rebuilt through ug.a_2.D and keeps its m
     * and n values. An f_2 circle of radius 4 at scale 1.5 becomes radius 6. Any other subtype
     * throws f0_2.
     */
    public static mc.s_2 scaleLength(mc.s_2 size, float scale, Integer color) {
        mc.s_2 scaled;
        if (size instanceof gd.g_2) {
            int colorValue = color != null ? color.intValue() : size.L0();
            gd.g_2 rounded = (gd.g_2) size;
            gd.e_2 dimensions = rounded.l;
            scaled = ug.a_2.D(colorValue, dimensions.r, dimensions.s, dimensions.t, scale, rounded.m, rounded.n);
        } else {
            if (!(size instanceof gd.f_2)) {
                throw new f0_2(0);
            }
            int colorValue2 = color != null ? color.intValue() : size.L0();
            float radius = ((gd.f_2) size).l.r;
            scaled = new gd.f_2(colorValue2, new gd.d_2(radius * scale));
        }
        return scaled;
    }

    public static MultiTypeHolder encodeJsonStrings(String... names) {
        try {
            dg.k_2[] encodedNames = new dg.k_2[names.length];
            dg.h_2 buffer = new dg.h_2();
            for (int i1 = 0; i1 < names.length; i1++) {
                // Write the name as a quoted JSON string, escaping characters as needed.
                String name = names[i1];
                String[] replacements = i3.b_2.g;
                buffer.q(34);
                int length = name.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char ch = name.charAt(index);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < index) {
                        buffer.x(last, index, name);
                    }
                    buffer.Q(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    buffer.x(last, length, name);
                }
                buffer.q(34);
                buffer.readByte();
                encodedNames[i1] = buffer.readByteString();
            }
            return new MultiTypeHolder(5, (String[]) names.clone(), ab.i_2.v(encodedNames));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a shape from the shape's three dimensions, resolved by K0, with scale applied. Its
     * color comes from shape.a, or from the given expression if that is missing. An optional
     * stroke width and color come from shape.e.
     */
    public static gd.g_2 resolvePageSize(hd_2 shape, DisplayMetrics displayMetrics, od.g_2 resolver, od.e_2 expression, float scale) {
        od.e_2 widthExpression;
        od.e_2 unitExpression;
        ve_2 unit;
        Integer strokeWidth = null;
        uf_2 stroke = shape.e;
        // Missing stroke, unit expression or resolved unit all fall back to DP.
        if (stroke == null || (unitExpression = stroke.b) == null || (unit = (ve_2) unitExpression.a(resolver)) == null) {
            unit = ve_2.DP;
        }
        uf_2 stroke2 = shape.e;
        if (stroke2 != null && (widthExpression = stroke2.c) != null) {
            Number number = ((Number) widthExpression.a(resolver)).doubleValue();
            // Maps the unit ordinal onto TypedValue units: 0 becomes COMPLEX_UNIT_DIP (1), 1
            // becomes COMPLEX_UNIT_SP (2), and 2 becomes COMPLEX_UNIT_PX (0). Any other ordinal
            // throws. A width of 2 at ordinal 0 on a density of 3 gives 6 px before K1.
            int ordinal = unit.ordinal();
            int typedUnit = 1;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    typedUnit = 2;
                } else {
                    if (ordinal != 2) {
                        throw new f0_2(0);
                    }
                    typedUnit = 0;
                }
            }
            strokeWidth = mc.s_2.K1(TypedValue.applyDimension(typedUnit, number != null ? number.floatValue() : 0.0f, displayMetrics));
        }
        if (shape.a != null) {
            expression = shape.a;
        }
        return ug.a_2.D(((Number) expression.a(resolver)).intValue(), ug.a_2.K0(shape.d, displayMetrics, resolver), ug.a_2.K0(shape.c, displayMetrics, resolver), ug.a_2.K0(shape.b, displayMetrics, resolver), scale, strokeWidth != null ? Float.valueOf(strokeWidth.intValue()) : null, (stroke2 != null && stroke2.a != null) ? (Integer) stroke2.a.a(resolver) : null);
    }

    /**
     * Returns the position of the first equal entry, or appends str and returns the new last
     * index; the list is created on first use. With [a, b], "c" returns 2, and "a" returns 0.
     */
    public final int indexOrAdd(String str) {
        if (((List) this.primary) == null) {
            this.primary = new ArrayList();
        }
        int index = ((List) this.primary).indexOf(str);
        if (index < 0) {
            index = ((List) this.primary).size();
            ((List) this.primary).add(str);
        }
        return index;
    }

    /**
     * Resolves three item sizes, an animation type and an item placement, then hands them to the
     * view as one style.
     */
    public final void applyStyle(v_2 indicatorView, od.g_2 resolver, r8_2 indicator) {
        DisplayMetrics displayMetrics = indicatorView.getResources().getDisplayMetrics();
        hd_2 activeShape = indicator.d;
        float activeScale = (float) ((Number) indicator.c.a(resolver)).doubleValue();
        float minimumScale = (float) ((Number) indicator.w.a(resolver)).doubleValue();
        od.e_2 expression = indicator.q;
        hd_2 inactiveShape = indicator.s;
        hd_2 minimumShape = indicator.r;
        mc.s_2 inactiveSize = null;
        // The inactive size is taken from the first available source: the inactive shape at scale
        // 1, then the active shape shrunk by 1/activeScale, then the minimum shape at
        // minimumScale, and finally the shape in indicator.C. With activeScale 2 and only an
        // active shape, the inactive size is built at 0.5.
        if (inactiveShape != null) {
            d0_2.s(displayMetrics, "metrics");
            inactiveSize = resolvePageSize(inactiveShape, displayMetrics, resolver, expression, 1.0f);
        } else {
            if (activeShape != null) {
                d0_2.s(displayMetrics, "metrics");
                inactiveSize = resolvePageSize(activeShape, displayMetrics, resolver, expression, 1 / activeScale);
            } else if (minimumShape != null) {
                d0_2.s(displayMetrics, "metrics");
                inactiveSize = resolvePageSize(minimumShape, displayMetrics, resolver, expression, minimumScale);
            }
            if (inactiveSize == null) {
                d0_2.s(displayMetrics, "metrics");
                ge_2 shapeSource = indicator.C;
                if (shapeSource instanceof fe_2) {
                    inactiveSize = resolvePageSize(((fe_2) shapeSource).c, displayMetrics, resolver, expression, 1.0f);
                } else {
                    if (!(shapeSource instanceof ee_2)) {
                        throw new f0_2(0);
                    }
                    float radius = ug.a_2.K0(((ee_2) shapeSource).c.b, displayMetrics, resolver);
                    int color = ((Number) expression.a(resolver)).intValue();
                    gd.d_2 circle = new gd.d_2(1.0f * radius);
                    inactiveSize = new gd.f_2(color, circle);
                }
            }
        }
        // Without its own shape, the active size is the inactive size scaled by activeScale with
        // indicator.b's color, and the minimum size is the inactive size scaled by minimumScale
        // with the color unchanged.
        mc.s_2 activeSize = activeShape != null ? resolvePageSize(activeShape, displayMetrics, resolver, indicator.b, 1.0f) : scaleLength(inactiveSize, activeScale, (Integer) indicator.b.a(resolver));
        mc.s_2 minimumSize = minimumShape != null ? resolvePageSize(minimumShape, displayMetrics, resolver, expression, 1.0f) : scaleLength(inactiveSize, minimumScale, null);
        // WORM maps to 2, SLIDER maps to 3, and every other animation maps to 1.
        int animationType = 1;
        p8_2 animation = (p8_2) indicator.h.a(resolver);
        d0_2.t(animation, "<this>");
        if (animation == p8_2.WORM) {
            animationType = 2;
        } else if (animation == p8_2.SLIDER) {
            animationType = 3;
        }
        u8_2 placement = indicator.t;
        // With no placement given, a default s8_2 is built from the spacing in indicator.D.
        if (placement == null) {
            placement = new s8_2(new w5_2(indicator.D));
        }
        gd.c_2 itemPlacement = null;
        if (placement instanceof s8_2) {
            e7_2 spacing = ((s8_2) placement).c.a;
            d0_2.s(displayMetrics, "metrics");
            float spacingPx = ug.a_2.I0(spacing, displayMetrics, resolver);
            itemPlacement = new gd.a_2(spacingPx);
        } else {
            if (!(placement instanceof t8_2)) {
                throw new f0_2(0);
            }
            sf_2 stretch = ((t8_2) placement).c;
            e7_2 spacing2 = stretch.a;
            d0_2.s(displayMetrics, "metrics");
            float spacingPx2 = ug.a_2.I0(spacing2, displayMetrics, resolver);
            long maxVisibleItems = ((Number) stretch.b.a(resolver)).longValue();
            // High bits of 0 or -1 mean the value fits in an int. For example, 5000000000 gives 2
            // and is clamped to Integer.MAX_VALUE.
            long highBits = maxVisibleItems >> 31;
            // Clamp the long value into the int range.
            int visibleItems = (highBits == 0 || highBits == -1) ? (int) maxVisibleItems : maxVisibleItems > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            itemPlacement = new gd.b_2(spacingPx2, visibleItems);
        }
        indicatorView.setStyle(new gd.h_2(animationType, activeSize, inactiveSize, minimumSize, itemPlacement));
    }

    /**
     * Runs t inside a transaction and marks it successful only if t returns. endTransaction runs
     * in every case, so a throwing t ends the transaction without that mark, and the exception
     * propagates.
     */
    public final void runInTransaction(d_2 preference) {
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((androidx.room.i_2) this.secondary).t(preference);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    /**
     * postValue delivers the state to observers asynchronously. A y_2 state is also passed to h on
     * secondary, and a w_2 state passes its e value to i; other states reach only the LiveData.
     */
    public final void postState(d0_2 state) {
        ((MutableLiveData) this.primary).postValue(state);
        if (state instanceof y_2) {
            ((v2.j_2) this.secondary).h((y_2) state);
        } else if (state instanceof w_2) {
            ((v2.j_2) this.secondary).i(((w_2) state).e);
        }
    }

    public MultiTypeHolder(o0_2 first, cc.h_2 second) {
        this.kind = 17;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 19 keeps the koin object and a fresh thread-safe map.
     */
    public MultiTypeHolder(zg.a_2 koin) {
        this.kind = 19;
        d0_2.t(koin, "_koin");
        this.primary = koin;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * The kind is supplied by the caller; note that serializable goes into primary and obj into
     * secondary.
     */
    public MultiTypeHolder(Object obj, Serializable serializable, int i1) {
        this.kind = i1;
        this.primary = serializable;
        this.secondary = obj;
    }

    /**
     * Kind 14 opens the file by path and maps its full length read-only; a missing file raises
     * FileNotFoundException before any mapping.
     */
    public MultiTypeHolder(String str) throws FileNotFoundException {
        this.kind = 14;
        this.primary = null;
        this.secondary = null;
        FileInputStream fileInputStream = new FileInputStream(str);
        mapFile(fileInputStream.getChannel(), FileChannel.MapMode.READ_ONLY);
    }

    /**
     * A b value of zero takes the first branch, which posts a task carrying result.a; any other
     * value posts one carrying the b code. Both tasks go to the handler in secondary together with
     * the callback in primary.
     */
    public final void postResult(l0.g_2 result) {
        if ((result.b == 0 ? 1 : 0) != 0) {
            e4.a_2 callback = (e4.a_2) this.primary;
            ((Handler) this.secondary).post(new l0.a_2(0, this, callback, result.a));
        } else {
            e4.a_2 callback2 = (e4.a_2) this.primary;
            ((Handler) this.secondary).post(new b.d_2(this, callback2, result.b, 3));
        }
    }

    public final void unregisterReceiver() {
        com.android.billingclient.api.y_2 receiver = (com.android.billingclient.api.y_2) this.secondary;
        Context context = (Context) this.primary;
        // The c flag guards against unregistering twice: while it is false the call only logs, and
        // it is cleared after a real unregister.
        if (!receiver.c) {
            zzb.zzj("BillingBroadcastManager", "Receiver is not registered.");
        } else {
            context.unregisterReceiver((com.android.billingclient.api.y_2) receiver.d.d);
            receiver.c = false;
        }
    }

    /**
     * Returns null when no row matches or the stored value is SQL NULL. The cursor and query are
     * released in every case, including when reading throws.
     */
    public final Long findLongPreference(String str) {
        h0_2 query = h0_2.d(1, "SELECT long_value FROM Preference where `key`=?");
        query.g(1, str);
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        Cursor cursor = f_2.i0((RoomDatabase) this.primary, query);
        try {
            return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The channel is stored before mapping, so releaseMapping can close it even if map or load
     * throws. load asks for the whole file to be brought into memory. Any Throwable is rethrown
     * unwrapped through rethrow$.
     */
    public final void mapFile(FileChannel fileChannel, FileChannel.MapMode mapMode) {
        try {
            secondary = fileChannel;
            MappedByteBuffer mappedByteBuffer = fileChannel.map(mapMode, 0L, fileChannel.size());
            primary = mappedByteBuffer;
            mappedByteBuffer.load();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Always throws, with primary used as the String message.
     */
    @Override
    public final Object f() {
        throw new w6.q_2((String) primary);
    }

    /**
     * The unchecked cast lets any Throwable, including checked ones, escape without being declared
     * or wrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only kind 14 releases its mapping before the superclass finalizer runs.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 14:
                releaseMapping();
                super.finalize();
                break;

            default:
                super.finalize();
                break;
        }
    }

    /**
     * Unmaps a direct buffer through a0_2 in a privileged block, then closes the channel. Both
     * fields are nulled, so a second call does nothing.
     */
    public final void releaseMapping() throws IOException {
        MappedByteBuffer mappedByteBuffer = (MappedByteBuffer) this.primary;
        if (mappedByteBuffer != null) {
            // Direct buffers are unmapped explicitly.
            if (mappedByteBuffer.isDirect()) {
                AccessController.doPrivileged(new a0_2(mappedByteBuffer));
            }
            this.primary = null;
        }
        FileChannel fileChannel = (FileChannel) this.secondary;
        if (fileChannel != null) {
            fileChannel.close();
            this.secondary = null;
        }
    }

    /**
     * Kind 16 prints its two rectangles; every other kind uses Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                return "  Region\n    bounds: " + ((Rectangle) this.primary) + "\n    region: " + ((Rectangle) this.secondary);

            default:
                return super.toString();
        }
    }
}
