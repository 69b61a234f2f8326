/*
 * A LoadReference whose cancel call has no effect.
 */
package app.logging;

public final class NoOpCancellable implements com.yandex.div.core.images.LoadReference {
	@Override
	public void cancel() {
		// No-op
	}
}
