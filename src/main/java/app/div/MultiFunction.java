/*
 * One class implementing many single-method interfaces, where the int type fixed at construction
 * picks which branch each method runs. apply maps inputs such as ad objects, database cursors and
 * throwables to results; check and isValid test numbers and lists; get supplies a value; the
 * remaining methods do one fixed thing each. The same type number means different things in
 * different methods: type 24 throws a timeout in apply but accepts any non-negative Long in check.
 * Inputs must be boxed as each branch expects, or its cast throws ClassCastException.
 */
package app.div;

import app.ads2.ResultListener;
import app.selector.AppearanceSpec;
import app.selector.DelaySpec;
import app.selector.DurationSpec;
import app.selector.GroupDefaults;
import app.selector.GroupSpec;
import app.selector.IntervalSpec;
import app.selector.ListSpec;
import app.selector.ScaleSpec;
import app.selector.SizeSpec;
import app.selector.SpecDefaults;
import app.selector.TimerSpec;
import app.selector.TransitionSpec;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb_2;
import com.weldaren.views.activities.MainActivity;
import com.wxiwei.office.wp.scroll.WordScrollHandle;

import core.EmptyValue;
import functions.Mapper;
import listeners.ActionListener;
import misc.IntHolder;
import provider.ValueProvider;
import types.TypeValue;
import validation.ListCheck;
import validation.ValueCheck;
import values.ExpressionValue;

import java.util.List;

import app.utils.AppUtils;

public final class MultiFunction implements ValueProvider, ActionListener, Mapper, vb_2.b_2, ResultListener,
        WordScrollHandle.ShowWordDialogInterface, f5.h_2, o5.i_2, ListCheck, ValueCheck {
    /**
     * Chooses the branch in apply, check, get and isValid and cannot change after construction;
     * EvsaNixHolder creates one with 0.
     */
    public final int type;
    public MultiFunction(int type) { this.type = type; }

    /**
     * Casts input to com.applovin.impl.adview.b_2 and passes it to tr.d; input of any other type
     * throws ClassCastException.
     */
    @Override public void a(Object input) {
        tr.d((com.applovin.impl.adview.b_2) input);
    }

    /**
     * Types 9 to 19 pass the tl input to a static method, on com.applovin.impl.sdk.ad.b_2 or for
     * type 19 AppLovinNativeAdImpl.x, and return its result; 24 to 28 work on database objects;
     * every other type, including 0 to 8 and 20 to 23, falls to the default and treats input as a
     * Cursor.
     */
    @Override public Object apply(Object input) {
        int t = type;
        switch (t) {
            case 9: return com.applovin.impl.sdk.ad.b_2.x((tl) input);
            case 10: return com.applovin.impl.sdk.ad.b_2.I((tl) input);
            case 11: return com.applovin.impl.sdk.ad.b_2.P((tl) input);
            case 12: return com.applovin.impl.sdk.ad.b_2.F((tl) input);
            case 13: return com.applovin.impl.sdk.ad.b_2.Q((tl) input);
            case 14: return com.applovin.impl.sdk.ad.b_2.J((tl) input);
            case 15: return com.applovin.impl.sdk.ad.b_2.W((tl) input);
            case 16: return com.applovin.impl.sdk.ad.b_2.B((tl) input);
            case 17: return com.applovin.impl.sdk.ad.b_2.N((tl) input);
            case 18: return com.applovin.impl.sdk.ad.b_2.U((tl) input);
            case 19: return AppLovinNativeAdImpl.x((tl) input);

            // Never returns: the throwable becomes the cause of a thrown p5.a_2 with a db-open
            // timeout message.
            case 24: {
                java.lang.Throwable throwable = (java.lang.Throwable) input;
                f5.c_2 marker = o5.k_2.h;
                throw new p5.a_2("Timed out while trying to open db.", throwable);
            }

            // Reads column 0 of the next row as a long; with no next row it returns 0, so a stored
            // 0 and an empty result look the same to the caller.
            case 25: {
                android.database.Cursor cursor = (android.database.Cursor) input;
                f5.c_2 marker = o5.k_2.h;
                return cursor.moveToNext()
                        ? java.lang.Long.valueOf(cursor.getLong(0))
                        : java.lang.Long.valueOf(0L);
            }

            // Same pattern as type 24, with a lock-acquisition timeout message.
            case 26: {
                java.lang.Throwable throwable = (java.lang.Throwable) input;
                f5.c_2 marker = o5.k_2.h;
                throw new p5.a_2("Timed out while trying to acquire the lock.", throwable);
            }

            // Selects each transport context that has at least one event; distinct stops a context
            // with many events from appearing more than once. The cursor and an o5.g_2(1) go to
            // o5.k_2.i, and the result is cast to List.
            case 27: {
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) input;
                f5.c_2 marker = o5.k_2.h;
                java.lang.String sql =
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                return (java.util.List) o5.k_2.i(db.rawQuery(sql, new java.lang.String[0]), new o5.g_2(1));
            }

            // True when the cursor holds any row; the cursor position is not moved.
            case 28: {
                android.database.Cursor cursor = (android.database.Cursor) input;
                f5.c_2 marker = o5.k_2.h;
                return cursor.getCount() > 0;
            }

            default:
                // Advances the cursor and returns false once it passes the last row, or at once if
                // it is empty.
                return Boolean.valueOf(((android.database.Cursor) input).moveToNext());
        }
    }

    /**
     * Reads MainActivity.state into an unused local and returns; nothing is called or changed in
     * this method.
     */
    @Override public void onAction() {
        int state = MainActivity.state;
    }

    // The unused locals read static fields, which initializes their classes.
    @Override public boolean check(Object input) {
        // Types 1 to 3 accept a Double strictly above 0, so 0.0 fails; 22, 26 and 27 accept a
        // Double in the closed range 0 to 1; every other type, the default included, accepts a
        // Long of 0 or more. A null input throws NullPointerException when unboxed.
        int t = type;
        switch (t) {
            case 1: {
                double doubleValue = (Double) input;
                ExpressionValue defaults = ScaleSpec.defaults;
                return doubleValue > 0.0;
            }
            case 2: {
                double doubleValue = (Double) input;
                ExpressionValue defaults = SizeSpec.defaults;
                return doubleValue > 0.0;
            }
            case 3: {
                double doubleValue = (Double) input;
                ExpressionValue defaults = SizeSpec.defaults;
                return doubleValue > 0.0;
            }
            case 4:
                return ((Long) input) >= 0L;
            case 5:
                return ((Long) input) >= 0L;
            case 6:
                return ((Long) input) >= 0L;

            case 7: {
                long longValue = (Long) input;
                ExpressionValue defaults = DurationSpec.defaults;
                return longValue >= 0L;
            }

            case 8: {
                long longValue = (Long) input;
                ExpressionValue defaults = DelaySpec.defaults;
                return longValue >= 0L;
            }
            case 9: {
                long longValue = (Long) input;
                ExpressionValue defaults = DelaySpec.defaults;
                return longValue >= 0L;
            }

            case 10: {
                long longValue = (Long) input;
                TypeValue defaults = TimerSpec.defaults;
                return longValue >= 0L;
            }
            case 11: {
                long longValue = (Long) input;
                TypeValue defaults = TimerSpec.defaults;
                return longValue >= 0L;
            }

            case 12: {
                long longValue = (Long) input;
                TypeValue defaults = IntervalSpec.defaults;
                return longValue >= 0L;
            }
            case 13: {
                long longValue = (Long) input;
                TypeValue defaults = IntervalSpec.defaults;
                return longValue >= 0L;
            }
            case 14: {
                long longValue = (Long) input;
                TypeValue defaults = IntervalSpec.defaults;
                return longValue >= 0L;
            }
            case 15: {
                long longValue = (Long) input;
                TypeValue defaults = IntervalSpec.defaults;
                return longValue >= 0L;
            }

            case 22: {
                double doubleValue = (Double) input;
                SpecDefaults defaults = TransitionSpec.defaults;
                // Both ends count: 0.0 and 1.0 pass, while -0.1 and 1.0001 fail.
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 23: {
                long longValue = (Long) input;
                SpecDefaults defaults = TransitionSpec.defaults;
                return longValue >= 0L;
            }
            case 24: {
                long longValue = (Long) input;
                SpecDefaults defaults = TransitionSpec.defaults;
                return longValue >= 0L;
            }

            case 26: {
                double doubleValue = (Double) input;
                SpecDefaults defaults = AppearanceSpec.defaults;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 27: {
                double doubleValue = (Double) input;
                SpecDefaults defaults = AppearanceSpec.defaults;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 28: {
                long longValue = (Long) input;
                SpecDefaults defaults = AppearanceSpec.defaults;
                return longValue >= 0L;
            }

            default: {
                long longValue = (Long) input;
                SpecDefaults defaults = AppearanceSpec.defaults;
                return longValue >= 0L;
            }
        }
    }

    /**
     * Type 0 returns the shared EmptyValue.INSTANCE; any other type builds a new IntHolder(23) on
     * each call, so two calls give two distinct objects.
     */
    @Override public Object get() {
        int t = type;
        switch (t) {
            case 0:
                return EmptyValue.INSTANCE;
            default:
                return new IntHolder(23);
        }
    }

    /**
     * Every branch passes the list to qc.d0_2.t labelled "it" and then requires at least one
     * element, so an empty list fails and a one-item list passes; branches differ only in which
     * spec's defaults they read first.
     */
    @Override public boolean isValid(List input) {
        int t = type;
        switch (t) {
            case 0: qc.d0_2.t((List) input, "it"); return ((List) input).size() >= 1;
            case 16: qc.d0_2.t((List) input, "it"); return ((List) input).size() >= 1;
            case 17: qc.d0_2.t((List) input, "it"); return ((List) input).size() >= 1;
            case 18: qc.d0_2.t((List) input, "it"); return ((List) input).size() >= 1;
            case 19: {
                ExpressionValue defaults = ListSpec.defaults;
                qc.d0_2.t((List) input, "it");
                return ((List) input).size() >= 1;
            }
            case 20: {
                GroupDefaults defaults = GroupSpec.defaults;
                qc.d0_2.t((List) input, "it");
                return ((List) input).size() >= 1;
            }
            case 21: {
                GroupDefaults defaults = GroupSpec.defaults;
                qc.d0_2.t((List) input, "it");
                return ((List) input).size() >= 1;
            }

            default: {
                SpecDefaults defaults = TransitionSpec.defaults;
                qc.d0_2.t((List) input, "it");
                return ((List) input).size() >= 1;
            }
        }
    }

    /**
     * The exception is dropped: nothing is logged, stored or rethrown.
     */
    @Override public void onFailure(Exception exc) {
    }

    @Override public void showDialog(boolean requestFocus) {
        // Only logs, for example "show: true" under the ScrollHandleLogs tag; no dialog is opened
        // here.
        AppUtils.logMessage("ScrollHandleLogs", "show: " + requestFocus, false);
    }

}
