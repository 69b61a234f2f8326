package ads.ui;

import android.app.Activity;

import kotlin.Unit;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.yandex.mobile.ads.rewarded.Reward;

import app.action.ActionType;
import app.ads.AdUtils;
import kotlin.jvm.functions.Function1;
import app.delete.GridViewHolder;
import app.delete.ListViewHolder;
import app.deletion.DeletionItem;

import java.io.PrintStream;
import java.util.concurrent.ConcurrentHashMap;

import qc.d0_2;

/**
 * Wraps another ActionCallback. kind selects the cast and the checks applied before forwarding,
 * and every branch returns v_2.a.
 */
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // A kind outside 0 to 19 falls to default, which behaves like case 0.
        int i = this.kind;
        final Function1 callback = this.callback;
        switch (i) {
            case 0 -> {
                // The cast runs first, so a value of the wrong type for this kind throws
                // ClassCastException.
                final Activity a = (Activity) value;
                d0_2.t(callback, "$callback");
                d0_2.t(a, "activity");
                callback.invoke(a);
                return unit;
            }
            case 1 -> {
                final ActionType a = (ActionType) value;
                final int viewType = GridViewHolder.viewType;
                d0_2.t(callback, "$callback");
                d0_2.t(a, "it");
                callback.invoke(a);
                return unit;
            }
            case 2 -> {
                ActionType actionType = (ActionType) value;
                final int viewType = ListViewHolder.viewType;
                d0_2.t(callback, "$callback");
                d0_2.t(actionType, "it");
                callback.invoke(actionType);
                return unit;
            }
            case 3 -> {
                final ConcurrentHashMap liveDataByName = AdUtils.liveDataByName;
                d0_2.t(callback, "$listener");
                callback.invoke((Object) value);
                return unit;
            }
            case 4 -> {
                // Cases 4 to 15 skip forwarding when callback is null. The other cases pass
                // callback to d0_2.t before invoking it.
                final Reward reward = (Reward) value;
                d0_2.t(reward, "it");
                if (callback != null) {
                    callback.invoke((Object) reward);
                }
                return unit;
            }
            case 5 -> {
                final RewardItem rewardItem = (RewardItem) value;
                d0_2.t(rewardItem, "it");
                if (callback != null) {
                    callback.invoke((Object) rewardItem);
                }
                return unit;
            }
            case 6 -> {
                // Cases 6 to 15 behave identically: each casts the value to String and forwards
                // it.
                final String str = (String) value;
                d0_2.t(str, "it");
                if (callback != null) {
                    callback.invoke((Object) str);
                }
                return unit;
            }
            case 7 -> {
                final String str2 = (String) value;
                d0_2.t(str2, "it");
                if (callback != null) {
                    callback.invoke((Object) str2);
                }
                return unit;
            }
            case 8 -> {
                final String str3 = (String) value;
                d0_2.t(str3, "it");
                if (callback != null) {
                    callback.invoke((Object) str3);
                }
                return unit;
            }
            case 9 -> {
                final String str4 = (String) value;
                d0_2.t(str4, "it");
                if (callback != null) {
                    callback.invoke((Object) str4);
                }
                return unit;
            }
            case 10 -> {
                final String str5 = (String) value;
                d0_2.t(str5, "it");
                if (callback != null) {
                    callback.invoke((Object) str5);
                }
                return unit;
            }
            case 11 -> {
                final String str6 = (String) value;
                d0_2.t(str6, "it");
                if (callback != null) {
                    callback.invoke((Object) str6);
                }
                return unit;
            }
            case 12 -> {
                final String str7 = (String) value;
                d0_2.t(str7, "it");
                if (callback != null) {
                    callback.invoke((Object) str7);
                }
                return unit;
            }
            case 13 -> {
                final String str8 = (String) value;
                d0_2.t(str8, "it");
                if (callback != null) {
                    callback.invoke((Object) str8);
                }
                return unit;
            }
            case 14 -> {
                final String str9 = (String) value;
                d0_2.t(str9, "it");
                if (callback != null) {
                    callback.invoke((Object) str9);
                }
                return unit;
            }
            case 15 -> {
                final String str10 = (String) value;
                d0_2.t(str10, "it");
                if (callback != null) {
                    callback.invoke((Object) str10);
                }
                return unit;
            }
            case 16 -> {
                // Cases 16 and 17 print the result to standard output before forwarding; only the
                // printed prefix differs.
                d0_2.t(callback, "$result");
                PrintStream printStream = System.out;
                String str11 = "native_banner_model, result " + value;
                printStream.println((Object) str11);
                callback.invoke((Object) value);
                return unit;
            }
            case 17 -> {
                d0_2.t(callback, "$result");
                PrintStream printStream2 = System.out;
                String str12 = "native_banner_model, result loadNativeBannerExperiment " + value;
                printStream2.println((Object) str12);
                callback.invoke((Object) value);
                return unit;
            }
            case 18 -> {
                // Cases 18 and 19 are identical and forward a DeletionItem.
                final DeletionItem deletionItem = (DeletionItem) value;
                d0_2.t(callback, "$onAction");
                d0_2.t(deletionItem, "action");
                callback.invoke(deletionItem);
                return unit;
            }
            case 19 -> {
                final DeletionItem deletionItem2 = (DeletionItem) value;
                d0_2.t(callback, "$onAction");
                d0_2.t(deletionItem2, "action");
                callback.invoke(deletionItem2);
                return unit;
            }
            // Same handling as case 0: the value must be an Activity.
            default -> {
                final Activity a2 = (Activity) value;
                d0_2.t(callback, "$callback");
                d0_2.t(a2, "activity");
                callback.invoke(a2);
                return unit;
            }
        }
    }
}
