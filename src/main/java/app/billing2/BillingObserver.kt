package app.billing2

import androidx.work.Logger
import app.common.suspendUntilClosed
import app.core.DispatchFunction
import app.flow.ProducerChannel
import app.tracker.TrackerLog
import java.util.Objects

class BillingObserver(private val manager: ConstraintController) {

    /**
     * Adds a listener to the shared tracker under its lock, then suspends until the channel is
     * closed.
     */
    suspend operator fun invoke(value: ProducerChannel) {
        val action = DelayedAction(manager, value)
        val tracker = manager.tracker
        synchronized(tracker.lock) {
            // When add reports the action already present, it is neither counted nor notified
            // again.
            if (tracker.listeners.add(action)) {
                // the first listener reads the initial state and starts tracking
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readSystemState()
                    // what is left of a stripped debug log of the initial state
                    Logger.get()
                    TrackerLog.marker
                    Objects.toString(tracker.currentState)
                    tracker.startTracking()
                }
                // Each newly added listener gets the current state at once, without waiting for
                // the next change.
                action.onStateChanged(tracker.currentState)
            }
        }
        suspendUntilClosed(value, DispatchFunction(2, manager, action))
    }
}
