package app.utils;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Only the Room coroutine helpers the generated DAO code calls here (CoroutinesRoom.execute). */
public final class AppUtils {
    private AppUtils() {
    }

    public static <R> Object executeTransactionInCoroutine(final RoomDatabase db, final Callable<R> callable,
            final Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object executeQueryInCoroutine(final RoomDatabase db, final CancellationSignal signal,
            final Callable<R> callable, final Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
