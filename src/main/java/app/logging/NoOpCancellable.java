package app.logging;

/**
 * Cancellation handle for work that has nothing to stop.
 */
public final class NoOpCancellable implements nb.d_2 {
	@Override
	public void cancel() {
		// No-op
	}
}
