package ads2;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import org.junit.Test;

/** The app-open lifecycle observer switches on this map: stop and create get their own cases. */
public class LifecycleEventSwitchMapTest {
    @Test
    public void stopAndCreateHaveTheirOwnCasesAndTheRestFallThrough() {
        int[] map = LifecycleEventSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event;
        assertEquals(1, map[Lifecycle.Event.ON_STOP.ordinal()]);
        assertEquals(2, map[Lifecycle.Event.ON_CREATE.ordinal()]);
        assertEquals(0, map[Lifecycle.Event.ON_START.ordinal()]);
        assertEquals(0, map[Lifecycle.Event.ON_RESUME.ordinal()]);
    }
}
