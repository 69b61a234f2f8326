/*
 * Per-instance record of creation time, use flags and a startup label, where the label depends on
 * whether this is the first instance created in the process.
 */
package app.div;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupState {
    public final AtomicBoolean inUse;
    public final long createdAt;
    public long lastUsedAt;
    public final String temperature;
    public static final AtomicBoolean firstColdStart = new AtomicBoolean(true);
    public final AtomicBoolean active;
    public static final AtomicBoolean firstWarmStart = new AtomicBoolean(true);
    public StartupState(long createdAt) {
        this.createdAt = createdAt;
        // Starts at -1 and is the only non-final instance field here.
        this.lastUsedAt = -1L;
        this.inUse = new AtomicBoolean(false);
        AtomicBoolean coldStart = firstColdStart;
        // compareAndSet flips the shared flag once for the whole process, so even with concurrent
        // constructors exactly one instance gets "Cold" and all later ones get "Cool".
        this.temperature = coldStart.compareAndSet(true, false) ? "Cold" : "Cool";
        this.active = new AtomicBoolean(true);
    }



}
