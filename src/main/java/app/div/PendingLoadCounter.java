/*
 * Tracks image loads for a preload and reports once through a BooleanCallback. Each success or
 * error callback goes through notifyIfDone, which decrements pendingCount; an error also bumps
 * loadedCount first. When the count reaches zero while finished is true, the callback receives
 * whether loadedCount is non-zero.
 */
package app.div;

import android.graphics.drawable.PictureDrawable;

import image.ImageCallback;
import image.LoadedBitmap;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PendingLoadCounter extends ImageCallback {
    /**
     * Starts at 0 and is only decremented in this class, once per success or error callback.
     */
    public final AtomicInteger pendingCount;
    public final AtomicInteger loadedCount;
    /**
     * Must already be true when the last decrement happens for the callback to fire; if the count
     * hits zero while this is false, no later call reports, because the check runs only inside
     * notifyIfDone.
     */
    public final AtomicBoolean finished;
    public final BooleanCallback callback;

    public PendingLoadCounter(BooleanCallback callback) {
        super();
        qc.d0_2.t(callback, "callback");
        this.callback = callback;
        this.pendingCount = new AtomicInteger(0);
        this.loadedCount = new AtomicInteger(0);
        this.finished = new AtomicBoolean(false);
    }

    @Override
    public final void onError() {
        this.loadedCount.incrementAndGet();
        this.notifyIfDone();
    }

    @Override
    public final void onSuccess(PictureDrawable pictureDrawable) {
        this.notifyIfDone();
    }

    @Override
    public final void onSuccess(LoadedBitmap cachedBitmap) {
        this.notifyIfDone();
    }

    public final void notifyIfDone() {
        AtomicInteger pending = this.pendingCount;
        // Example: two loads pending with finished set; the first callback leaves 1 and does
        // nothing, the second leaves 0 and calls onResult once.
        int remaining = pending.decrementAndGet();
        if (remaining == 0 && this.finished.get()) {
            // True when at least one onError has run, since only onError increments loadedCount.
            boolean anyLoaded = this.loadedCount.get() != 0;
            this.callback.onResult(anyLoaded);
        }

    }



}
