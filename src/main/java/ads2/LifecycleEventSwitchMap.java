/*
 * Maps Lifecycle.Event ordinals to case numbers for switch statements: ON_STOP gives 1, ON_CREATE
 * gives 2, and every other event stays 0.
 */
package ads2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
